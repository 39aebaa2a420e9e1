/*
 * Describes the eight columns of a plain folder query, which match the extended folder layout
 * minus the ManagedFolderInfo and Permissions object columns, so FolderPath sits at index 7 here.
 */
package coldfusion.tagext.net.exchange;

import coldfusion.sql.QueryTableMetaData;

import java.sql.Types;

class ExchangeFolderQueryMetaData extends QueryTableMetaData implements FolderConstants {
	private static String colNames[] = 
	{
		"DisplayName", "FolderClass",
		"ChildFolderCount", "TotalCount",
		"UnreadCount","uid",
		"ParentFolderId", "FolderPath"
	};
	
	private static int colTypes[] = 
	{
		Types.VARCHAR, Types.VARCHAR,
		Types.BIGINT, Types.BIGINT,
		Types.BIGINT, Types.VARCHAR,
		Types.VARCHAR, Types.VARCHAR
	};
	
	private static String colTypeNames[] = 
	{
		"VARCHAR", "VARCHAR",
		"BIGINT", "BIGINT",
		"BIGINT", "VARCHAR",
		"VARCHAR", "VARCHAR"
	};
	
	protected ExchangeFolderQueryMetaData() {
		column_count = colNames.length;
		column_label = colNames;
		column_type = colTypes;
		column_case = new boolean[column_count];
		// Every column is marked case-insensitive, consistent with isCaseSensitive returning false
		// for any index.
		for (int i = 0; i < column_count; ++i) {
			column_case[i] = false;
		}
		column_type_names = colTypeNames;
	}

	public boolean isCaseSensitive(int column) {
		return false;
	}
}
