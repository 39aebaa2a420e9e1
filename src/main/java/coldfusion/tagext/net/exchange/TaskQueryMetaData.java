/*
 * Describes nineteen index-aligned columns for task data, beginning with uid. Dates are DATE,
 * PercentCompleted is FLOAT, hasAttachments is a SMALLINT flag, and work, mileage and billing
 * values are plain text.
 */
package coldfusion.tagext.net.exchange;

import coldfusion.sql.QueryTableMetaData;

import java.sql.Types;

class TaskQueryMetaData extends QueryTableMetaData implements TaskConstants {
	private static String colNames[] = 
	{
		"uid","StartDate", "DueDate", "Status", "PercentCompleted", "ReminderDate", "Companies", 
		"DateCompleted","TotalWork", "ActualWork", "Mileage", "BillingInfo", "hasAttachments",
		"Subject", "Message", "HTMLMessage", "Priority", "Categories", "lastModified"
	};
	
	/**
	 * TotalWork and ActualWork are typed VARCHAR rather than numeric, so they are reported as
	 * text; the type at each index must match the label at the same index in colNames.
	 */
	private static int colTypes[] = 
	{
		Types.VARCHAR,Types.DATE, Types.DATE, Types.VARCHAR, Types.FLOAT, Types.DATE, Types.VARCHAR, 
		Types.DATE,Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,Types.VARCHAR, Types.SMALLINT, 
		Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,Types.VARCHAR, Types.VARCHAR, Types.DATE
	};
	
	private static String colTypeNames[] = 
	{
		"VARCHAR","DATE", "DATE", "VARCHAR", "FLOAT", "DATE", "VARCHAR",
		"DATE","VARCHAR","VARCHAR","VARCHAR","VARCHAR", "SMALLINT", 
		"VARCHAR", "VARCHAR", "VARCHAR","VARCHAR", "VARCHAR", "DATE"
	};
	
	protected TaskQueryMetaData() {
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
