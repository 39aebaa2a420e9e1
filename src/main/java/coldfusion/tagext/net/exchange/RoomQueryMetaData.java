/*
 * Lays out five VARCHAR columns for room entries: name, address, routing type, mailbox type and
 * uid. Two of the labels contain spaces, and the space is part of the column name.
 */
package coldfusion.tagext.net.exchange;

import coldfusion.sql.QueryTableMetaData;

import java.sql.Types;

/**
 * Column metadata for room queries.
 */


class RoomQueryMetaData extends QueryTableMetaData implements CalendarConstants {

	private static String colNames[] = 
	{
		"name", 
		"Address", 
		"Routing Type", 
		"Mailbox type",
		"uid"
	};
	
	private static int colTypes[] = 
	{
		Types.VARCHAR,
		Types.VARCHAR,
		Types.VARCHAR,
		Types.VARCHAR,
		Types.VARCHAR
	};
	
	private static String colTypeNames[] = 
	{
		"VARCHAR", 
		"VARCHAR", 
		"VARCHAR",
		"VARCHAR", 
		"VARCHAR"
	};
	
	protected RoomQueryMetaData() {
		column_count = colNames.length;
		column_label = colNames;
		column_type = colTypes;
		column_case = new boolean[column_count];
		// Marks each of the five columns case-insensitive, matching isCaseSensitive.
		for (int i = 0; i < column_count; ++i) {
			column_case[i] = false;
		}
		column_type_names = colTypeNames;
	}

	public boolean isCaseSensitive(int column) {
		return false;
	}
}
