package coldfusion.exchange;

/**
 * Which tasks a task query selects.
 */
public class TaskFilterInfo
{
}
