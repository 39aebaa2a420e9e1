package coldfusion.exchange.webservice;

/**
 * A mailbox address, such as a room list's.
 */
public class EmailAddress
{
}
