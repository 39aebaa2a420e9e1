package coldfusion.tagext.net.exchange;

/**
 * Constants of the folder queries.
 */
public interface FolderConstants {
}
