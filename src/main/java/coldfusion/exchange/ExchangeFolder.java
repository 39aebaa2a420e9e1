/*
 * Describes one folder as plain fields with getters and setters. The id and parentFolderId strings
 * are what tie a folder to its parent, and nothing here checks that they point to a real folder.
 */
package coldfusion.exchange;

/**
 * One mailbox folder, as a folder query lists it.
 */
public class ExchangeFolder
{

  private String displayName;
  private String folderClass;
  /**
   * The counts are primitive ints that start at 0, so an unset count reads the same as an empty
   * folder; no range check stops a negative value being stored.
   */
  private int childFolderCount;
  private int totalCount;
  private int unreadCount;
  /**
   * Strings, unlike the counts, default to null, so a folder whose id was never set can be told
   * apart from one that has an id.
   */
  private String id;
  private String parentFolderId;
  private String folderPath;

  public String getDisplayName(){
    return displayName;
  }

  public void setDisplayName(String displayName){
    this.displayName=displayName;
  }

  public String getFolderClass(){
    return folderClass;
  }

  public void setFolderClass(String folderClass){
    this.folderClass=folderClass;
  }

  public int getChildFolderCount(){
    return childFolderCount;
  }

  public void setChildFolderCount(int childFolderCount){
    this.childFolderCount=childFolderCount;
  }

  public int getTotalCount(){
    return totalCount;
  }

  public void setTotalCount(int totalCount){
    this.totalCount=totalCount;
  }

  public int getUnreadCount(){
    return unreadCount;
  }

  public void setUnreadCount(int unreadCount){
    this.unreadCount=unreadCount;
  }

  public String getId(){
    return id;
  }

  public void setId(String id){
    this.id=id;
  }

  public String getParentFolderId(){
    return parentFolderId;
  }

  public void setParentFolderId(String parentFolderId){
    this.parentFolderId=parentFolderId;
  }

  public String getFolderPath(){
    return folderPath;
  }

  public void setFolderPath(String folderPath){
    this.folderPath=folderPath;
  }
}
