/*
 * Adds a folder's managed-folder settings and its permission entries to the fields ExchangeFolder
 * already has.
 */
package coldfusion.exchange;

import java.util.List;

/**
 * A folder with its managed-folder information and permissions.
 */
public class ExchangeFolderExtendedInfo extends ExchangeFolder
{

  private ManagedFolderInfo managedFolderInformation;
  /**
   * The list is stored and returned as the same reference, so changes made through either the
   * caller's list or the returned list show through the other.
   */
  private List<FolderPermissionInfo> permissions;

  public ManagedFolderInfo getManagedFolderInformation(){
    return managedFolderInformation;
  }

  public void setManagedFolderInformation(ManagedFolderInfo managedFolderInformation){
    this.managedFolderInformation=managedFolderInformation;
  }

  public List<FolderPermissionInfo> getPermissions(){
    return permissions;
  }

  public void setPermissions(List<FolderPermissionInfo> permissions){
    this.permissions=permissions;
  }
}
