/*
 * Describes one user's rights on a folder. The Boolean fields use null for unset, and the enum
 * fields take values from PermissionScope, FolderPermissionReadAccess and FolderPermissionLevel.
 * The user the entry applies to is a UserIdInfo. Each setter only assigns its own field, so
 * nothing keeps the flags consistent with the permission level.
 */
package coldfusion.exchange;

/**
 * One user's permissions on a folder; null fields are not set.
 */
public class FolderPermissionInfo
{

  /**
   * Boolean rather than boolean, so an unset right is null; unboxing a null getter result into a
   * boolean throws NullPointerException.
   */
  private Boolean canCreateItems;
  private Boolean canCreateSubFolders;
  private Boolean isFolderOwner;
  private Boolean isFolderVisible;
  private Boolean isFolderContact;
  /**
   * Edit and delete rights use PermissionScope, so they cover no items, only the user's own items,
   * or all of them.
   */
  private PermissionScope editItems;
  private PermissionScope deleteItems;
  private FolderPermissionReadAccess readItems;
  /**
   * permissionLevel and displayPermissionLevel are separate fields; setting one leaves the other
   * as it was.
   */
  private FolderPermissionLevel permissionLevel;
  private FolderPermissionLevel displayPermissionLevel;
  /**
   * A null userId means the entry names no user.
   */
  private UserIdInfo userId;

  public Boolean getCanCreateItems(){
    return canCreateItems;
  }

  public void setCanCreateItems(Boolean canCreateItems){
    this.canCreateItems=canCreateItems;
  }

  public Boolean getCanCreateSubFolders(){
    return canCreateSubFolders;
  }

  public void setCanCreateSubFolders(Boolean canCreateSubFolders){
    this.canCreateSubFolders=canCreateSubFolders;
  }

  public Boolean getIsFolderOwner(){
    return isFolderOwner;
  }

  public void setIsFolderOwner(Boolean isFolderOwner){
    this.isFolderOwner=isFolderOwner;
  }

  public Boolean getIsFolderVisible(){
    return isFolderVisible;
  }

  public void setIsFolderVisible(Boolean isFolderVisible){
    this.isFolderVisible=isFolderVisible;
  }

  public Boolean getIsFolderContact(){
    return isFolderContact;
  }

  public void setIsFolderContact(Boolean isFolderContact){
    this.isFolderContact=isFolderContact;
  }

  public PermissionScope getEditItems(){
    return editItems;
  }

  public void setEditItems(PermissionScope editItems){
    this.editItems=editItems;
  }

  public PermissionScope getDeleteItems(){
    return deleteItems;
  }

  public void setDeleteItems(PermissionScope deleteItems){
    this.deleteItems=deleteItems;
  }

  public FolderPermissionReadAccess getReadItems(){
    return readItems;
  }

  public void setReadItems(FolderPermissionReadAccess readItems){
    this.readItems=readItems;
  }

  public FolderPermissionLevel getPermissionLevel(){
    return permissionLevel;
  }

  public void setPermissionLevel(FolderPermissionLevel permissionLevel){
    this.permissionLevel=permissionLevel;
  }

  public FolderPermissionLevel getDisplayPermissionLevel(){
    return displayPermissionLevel;
  }

  public void setDisplayPermissionLevel(FolderPermissionLevel displayPermissionLevel){
    this.displayPermissionLevel=displayPermissionLevel;
  }

  public UserIdInfo getUserId(){
    return userId;
  }

  public void setUserId(UserIdInfo userId){
    this.userId=userId;
  }
}
