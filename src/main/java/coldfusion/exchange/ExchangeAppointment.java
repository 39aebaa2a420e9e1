package coldfusion.exchange;

/**
 * A calendar appointment.
 */
public class ExchangeAppointment
{
}
