package coldfusion.exchange;

/**
 * Which messages a message query selects.
 */
public class MessageFilterInfo
{
}
