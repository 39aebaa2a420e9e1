package coldfusion.exchange;

/**
 * Which appointments an appointment query selects.
 */
public class AppointmentFilterInfo
{
}
