package coldfusion.exchange;

/**
 * Which items a folder permission covers: none, the user's own, or all.
 */
public enum PermissionScope
{
  None, Owned, All
}
