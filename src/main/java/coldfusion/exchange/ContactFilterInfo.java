package coldfusion.exchange;

/**
 * Which contacts a contact query selects.
 */
public class ContactFilterInfo
{
}
