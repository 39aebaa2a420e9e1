package coldfusion.exchange;

/**
 * Which sub-folders a folder query selects.
 */
public class FolderFilterInfo
{
}
