package coldfusion.exchange.webservice;

/**
 * Which availability data a request asks for.
 */
public class AvailabilityData
{
}
