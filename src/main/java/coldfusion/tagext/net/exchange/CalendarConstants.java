package coldfusion.tagext.net.exchange;

/**
 * Constants of the calendar, room and availability tags.
 */
public interface CalendarConstants {
}
