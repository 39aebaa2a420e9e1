/*
 * Defines a three-column layout of name, path and BIGINT size, with labels, SQL type codes and
 * type names held in index-aligned static arrays.
 */
package coldfusion.tagext.net.exchange;

import coldfusion.sql.QueryTableMetaData;

import java.sql.Types;

/**
 * Column metadata for folder queries.
 */

class FolderQueryMetaData extends QueryTableMetaData implements ConnectionConstants {

	private static String colNames[] = 
	{
		"FolderName","FolderPath","FolderSize"
	};
	
	private static int colTypes[] = 
	{
		Types.VARCHAR,Types.VARCHAR,Types.BIGINT
	};

	private static String colTypeNames[] = 
	{
		"VARCHAR","VARCHAR","BIGINT"
	};
	
	protected FolderQueryMetaData() 
	{
		// The label, type and type-name arrays are assigned by reference, so every instance shares
		// the same static arrays.
		column_count = colNames.length;
		column_label = colNames;
		column_type = colTypes;
		column_case = new boolean[column_count];
		
		for (int i = 0; i < column_count; ++i) 
		{
			column_case[i] = false;
		}
		column_type_names = colTypeNames;
	}

	public boolean isCaseSensitive(int column) 
	{
		return false;
	}
}
