/*
 * Turns a list of extended Exchange folder records into a ten-column query whose layout comes from
 * ExchangeFolderExtendedInfoQueryMetaData. populate resets the column metadata, then builds one
 * row array per folder. Each row holds seven scalar fields in column order, a Struct of managed
 * folder settings, a list of per-permission maps built by createStructMap, and the folder path. A
 * null or empty input yields a query with the columns but no rows.
 */
package coldfusion.tagext.net.exchange;

import coldfusion.exchange.ExchangeFolderExtendedInfo;
import coldfusion.exchange.FolderPermissionInfo;
import coldfusion.exchange.FolderPermissionLevel;
import coldfusion.exchange.FolderPermissionReadAccess;
import coldfusion.exchange.ManagedFolderInfo;
import coldfusion.exchange.PermissionScope;
import coldfusion.exchange.StandardUser;
import coldfusion.exchange.UserIdInfo;
import coldfusion.runtime.Struct;
import coldfusion.sql.QueryTable;
import coldfusion.util.CaseInsensitiveMap;
import coldfusion.util.Key;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ExchangeFolderExtendedInfoQuery extends QueryTable implements ConnectionConstants{

	public void populate(ArrayList resultArray)
	{
		// Metadata and column names are rebuilt on every call, so row arrays sized from col_count
		// always match the ten labels defined there.
		meta = new ExchangeFolderExtendedInfoQueryMetaData();
		col_count = meta.getColumnCount();
		col_names = meta.getColumnLabels();

		if (resultArray != null && resultArray.size() != 0) 
		{
			// Reserves room for one row per input element before any row is added.
			ensureCapacity(resultArray.size());
			ExchangeFolderExtendedInfo folder = null;
			for (Iterator it = resultArray.iterator(); it.hasNext();)
			{
				// Every element must be an ExchangeFolderExtendedInfo; any other object fails this
				// cast with a ClassCastException.
				folder = (ExchangeFolderExtendedInfo) it.next();
				Object[] colData = new Object[col_count];
				int i = 0;

				// The counter fills columns 0 through 6 in label order, from DisplayName to
				// ParentFolderId; the later columns use the fixed indexes 7, 8 and 9 instead.
				colData[i++] = folder.getDisplayName();
				colData[i++] = folder.getFolderClass();
				colData[i++] = folder.getChildFolderCount();
				colData[i++] = folder.getTotalCount();
				colData[i++] = folder.getUnreadCount();
				colData[i++] = folder.getId();
				colData[i++] = folder.getParentFolderId();
				
				// managed folder information fields
				ManagedFolderInfo managedFolderInformation = folder.getManagedFolderInformation();
				// Without managed folder information, column 7 (ManagedFolderInfo) stays null
				// rather than holding an empty Struct.
				if(null != managedFolderInformation){
					Struct managedFolderInformationStruct = new Struct();
					managedFolderInformationStruct.put("CanDelete", managedFolderInformation.getCanDelete());
					managedFolderInformationStruct.put("CanRenameOrMove", managedFolderInformation.getCanRenameOrMove());
					managedFolderInformationStruct.put("MustDisplayComment", managedFolderInformation.getMustDisplayComment());
					managedFolderInformationStruct.put("HasQuota", managedFolderInformation.getHasQuota());
					managedFolderInformationStruct.put("IsManagedFoldersRoot", managedFolderInformation.getIsManagedFoldersRoot());
					managedFolderInformationStruct.put("ManagedFolderId", managedFolderInformation.getManagedFolderId());
					managedFolderInformationStruct.put("Comment", managedFolderInformation.getComment());
					managedFolderInformationStruct.put("StorageQuota", managedFolderInformation.getStorageQuota());
					managedFolderInformationStruct.put("FolderSize", managedFolderInformation.getFolderSize());
					managedFolderInformationStruct.put("HomePage", managedFolderInformation.getHomePage());
					colData[7] = managedFolderInformationStruct;
				}	

				List<FolderPermissionInfo> permissions = folder.getPermissions();
				// A null permission list leaves column 8 null, while an empty list yields an empty
				// list; three permission entries, for example, give a list of three maps in the
				// same order.
				if(null != permissions){
					List<CaseInsensitiveMap> list = new ArrayList<CaseInsensitiveMap>();
					for(FolderPermissionInfo folderPermissionInfo : permissions){
						list.add(createStructMap(folderPermissionInfo));
					}
					colData[8] = list;
				}		
				
				// FolderPath is set unconditionally, so it is filled even when columns 7 and 8
				// stay null.
				colData[9] = folder.getFolderPath();
				
				this.addRow(colData);
			}
		}
		else 
		{
			row_count = 0;
		}
	}

	/**
	 * Flattens one permission entry into a map keyed by field name. The five flag values are
	 * always stored, but scope, level and read-access values are stored as their toString text
	 * only when non-null, so a missing value shows up as an absent key rather than a null entry.
	 */
	private CaseInsensitiveMap createStructMap(FolderPermissionInfo folderPermissionInfo){
		Key key = null;
		PermissionScope deleteItems = null;
		FolderPermissionLevel displayPermissionLevel = null;
		FolderPermissionReadAccess readItems = null;
		PermissionScope editItems = null; 
		FolderPermissionLevel permissionLevel = null;
		UserIdInfo userId = null;
		StandardUser standardUser = null;
		CaseInsensitiveMap map = new CaseInsensitiveMap();
		
		key = Key.getInstance("CanCreateItems");
		map.put(key, folderPermissionInfo.getCanCreateItems());
		
		key = Key.getInstance("CanCreateSubFolders");
		map.put(key, folderPermissionInfo.getCanCreateSubFolders());
		
		deleteItems = folderPermissionInfo.getDeleteItems();
		if(null != deleteItems){
			key = Key.getInstance("DeleteItems");
			map.put(key, deleteItems.toString());
		}
		
		displayPermissionLevel = folderPermissionInfo.getDisplayPermissionLevel();
		if(null != displayPermissionLevel){
			key = Key.getInstance("DisplayPermissionLevel");
			map.put(key, displayPermissionLevel.toString());
		}
		
		editItems  = folderPermissionInfo.getEditItems(); 
		if(null != editItems){
			key = Key.getInstance("EditItems");
			map.put(key, editItems.toString());
		}
		
		key = Key.getInstance("IsFolderContact");
		map.put(key, folderPermissionInfo.getIsFolderContact());
		
		key = Key.getInstance("IsFolderOwner");
		map.put(key, folderPermissionInfo.getIsFolderOwner());
		
		key = Key.getInstance("IsFolderVisible");
		map.put(key, folderPermissionInfo.getIsFolderVisible());
		
		permissionLevel = folderPermissionInfo.getPermissionLevel();
		if(null != permissionLevel){
			key = Key.getInstance("PermissionLevel");
			map.put(key, permissionLevel.toString());
		}
		
		readItems = folderPermissionInfo.getReadItems();
		if(null != readItems){
			key = Key.getInstance("ReadItems");
			map.put(key, readItems.toString());
		}
		
		// User identity is flattened into keys prefixed with UserId, and with no user id none of
		// these keys appear; UserIdStandardUser is added only when a standard user value exists.
		userId = folderPermissionInfo.getUserId();
		if(null != userId){
			key = Key.getInstance("UserIdDisplayName");
			map.put(key, userId.getDisplayName());
			
			key = Key.getInstance("UserIdPrimarySmtpAddress");
			map.put(key, userId.getPrimarySmtpAddress());
			
			key = Key.getInstance("UserIdSID");
			map.put(key, userId.getSID());
			
			standardUser = userId.getstandardUser();
			if(null != standardUser){
				key = Key.getInstance("UserIdStandardUser");
				map.put(key, standardUser.toString());
			}
		}
		return map;
	}
}
