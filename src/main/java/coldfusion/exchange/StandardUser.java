package coldfusion.exchange;

/**
 * The standard users a folder permission can name.
 */
public enum StandardUser
{
  Default, Anonymous
}
