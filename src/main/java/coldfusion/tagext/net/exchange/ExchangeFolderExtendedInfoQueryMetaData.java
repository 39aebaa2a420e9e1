/*
 * Describes the ten columns of the extended folder query: display and class names, three BIGINT
 * counts, the folder and parent ids, two JAVA_OBJECT columns for the managed folder Struct and the
 * permission list, and the folder path.
 */
package coldfusion.tagext.net.exchange;

import coldfusion.sql.QueryTableMetaData;

import java.sql.Types;

class ExchangeFolderExtendedInfoQueryMetaData extends QueryTableMetaData implements FolderConstants {
	/**
	 * The three arrays are parallel by index and must keep the same length and order, because
	 * column_count is taken from colNames alone.
	 */
	private static String colNames[] = 
	{
		"DisplayName", "FolderClass",
		"ChildFolderCount", "TotalCount",
		"UnreadCount","uid",
		"ParentFolderId","ManagedFolderInfo",
		"Permissions","FolderPath"
	};
	
	private static int colTypes[] = 
	{
		Types.VARCHAR, Types.VARCHAR,
		Types.BIGINT, Types.BIGINT,
		Types.BIGINT, Types.VARCHAR,
		Types.VARCHAR, Types.JAVA_OBJECT,
		Types.JAVA_OBJECT,Types.VARCHAR
	};
	
	private static String colTypeNames[] = 
	{
		"VARCHAR", "VARCHAR",
		"BIGINT", "BIGINT",
		"BIGINT", "VARCHAR",
		"VARCHAR", "JAVA_OBJECT",
		"JAVA_OBJECT","VARCHAR"
	};
	
	protected ExchangeFolderExtendedInfoQueryMetaData() {
		column_count = colNames.length;
		column_label = colNames;
		column_type = colTypes;
		column_case = new boolean[column_count];
		for (int i = 0; i < column_count; ++i) {
			column_case[i] = false;
		}
		column_type_names = colTypeNames;
	}

	public boolean isCaseSensitive(int column) {
		return false;
	}
}
