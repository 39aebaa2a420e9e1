/*
 * Holds a folder's managed-folder settings as nullable fields, so each one can be left unset on
 * its own. Nothing links the fields: a quota can be stored while hasQuota is null or false.
 */
package coldfusion.exchange;

/**
 * Managed-folder settings of a folder; null fields are not set.
 */
public class ManagedFolderInfo
{

  /**
   * Boxed Booleans, so null means unset; unboxing one that is null throws NullPointerException.
   */
  private Boolean canDelete;
  private Boolean canRenameOrMove;
  private Boolean mustDisplayComment;
  private Boolean hasQuota;
  private Boolean isManagedFoldersRoot;
  private String managedFolderId;
  private String comment;
  /**
   * Integer rather than int, so an unknown quota or size is null and not 0.
   */
  private Integer storageQuota;
  private Integer folderSize;
  private String homePage;

  public Boolean getCanDelete(){
    return canDelete;
  }

  public void setCanDelete(Boolean canDelete){
    this.canDelete=canDelete;
  }

  public Boolean getCanRenameOrMove(){
    return canRenameOrMove;
  }

  public void setCanRenameOrMove(Boolean canRenameOrMove){
    this.canRenameOrMove=canRenameOrMove;
  }

  public Boolean getMustDisplayComment(){
    return mustDisplayComment;
  }

  public void setMustDisplayComment(Boolean mustDisplayComment){
    this.mustDisplayComment=mustDisplayComment;
  }

  public Boolean getHasQuota(){
    return hasQuota;
  }

  public void setHasQuota(Boolean hasQuota){
    this.hasQuota=hasQuota;
  }

  public Boolean getIsManagedFoldersRoot(){
    return isManagedFoldersRoot;
  }

  public void setIsManagedFoldersRoot(Boolean isManagedFoldersRoot){
    this.isManagedFoldersRoot=isManagedFoldersRoot;
  }

  public String getManagedFolderId(){
    return managedFolderId;
  }

  public void setManagedFolderId(String managedFolderId){
    this.managedFolderId=managedFolderId;
  }

  public String getComment(){
    return comment;
  }

  public void setComment(String comment){
    this.comment=comment;
  }

  public Integer getStorageQuota(){
    return storageQuota;
  }

  public void setStorageQuota(Integer storageQuota){
    this.storageQuota=storageQuota;
  }

  public Integer getFolderSize(){
    return folderSize;
  }

  public void setFolderSize(Integer folderSize){
    this.folderSize=folderSize;
  }

  public String getHomePage(){
    return homePage;
  }

  public void setHomePage(String homePage){
    this.homePage=homePage;
  }
}
