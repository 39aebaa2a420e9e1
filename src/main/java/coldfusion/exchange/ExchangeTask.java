package coldfusion.exchange;

/**
 * A task.
 */
public class ExchangeTask
{
}
