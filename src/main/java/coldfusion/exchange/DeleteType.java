package coldfusion.exchange;

/**
 * How items or folders are deleted.
 */
public class DeleteType
{
}
