package coldfusion.exchange;

/**
 * A contact.
 */
public class ExchangeContact
{
}
