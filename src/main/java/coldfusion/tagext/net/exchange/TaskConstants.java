package coldfusion.tagext.net.exchange;

/**
 * Constants of the task tag.
 */
public interface TaskConstants {
}
