package coldfusion.exchange.webservice;

/**
 * Which conversations a conversation query selects.
 */
public class CFConversationFilter
{
}
