package coldfusion.exchange;

/**
 * The permission levels Exchange Web Services defines for a folder.
 */
public enum FolderPermissionLevel
{
  None, Owner, PublishingEditor, Editor, PublishingAuthor, Author, NoneditingAuthor, Reviewer, Contributor, FreeBusyTimeOnly, FreeBusyTimeAndSubjectAndLocation, Custom
}
