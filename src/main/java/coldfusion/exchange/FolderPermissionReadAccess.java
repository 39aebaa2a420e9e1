package coldfusion.exchange;

/**
 * How much of a folder's items a permission lets a user read.
 */
public enum FolderPermissionReadAccess
{
  None, TimeOnly, TimeAndSubjectAndLocation, FullDetails
}
