/*
 * Describes the twenty columns of a mail query table by filling the parallel arrays of
 * QueryTableMetaData from three static tables, whose index i all describe the same column. The
 * constructor hands over the static name, type and type-name arrays rather than copies, so every
 * instance shares them.
 */
package coldfusion.tagext.net.exchange;

import coldfusion.sql.QueryTableMetaData;

import java.sql.Types;

/**
 * Column metadata for MailQuery. The twenty columns are in the order MailQuery.populate fills
 * them, 0 to 19.
 */
class MailQueryMetaData extends QueryTableMetaData implements MailConstants {

	/**
	 * Must keep the same length and order as colTypes and colTypeNames, since column_count is
	 * taken from this array alone.
	 */
	private static String colNames[] = { "uid", "FromId", "ToId", "CC", "BCC",
			"TimeReceived", "TimeSent", "Subject", "Message", "HTMLMessage",
			"Importance", "Sensitivity", "IsRead", "HasAttachment", "Folder",
			"MessageType", "MeetingResponse", "MeetingUID", "lastModified", "internetHeaders" };

	private static int colTypes[] = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
			Types.DATE, Types.DATE, Types.VARCHAR, Types.LONGVARCHAR, Types.LONGVARCHAR,
			Types.VARCHAR, Types.VARCHAR, Types.SMALLINT, Types.SMALLINT, Types.VARCHAR,
			Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.DATE, Types.JAVA_OBJECT };

	private static String colTypeNames[] = { "VARCHAR", "VARCHAR", "VARCHAR", "VARCHAR", "VARCHAR",
			"DATE", "DATE", "VARCHAR", "LONGVARCHAR", "LONGVARCHAR",
			"VARCHAR", "VARCHAR", "SMALLINT", "SMALLINT", "VARCHAR",
			"VARCHAR", "VARCHAR", "VARCHAR", "DATE", "JAVA_OBJECT" };

	protected MailQueryMetaData() {
		column_count = colNames.length;
		column_label = colNames;
		column_type = colTypes;
		// A fresh array per instance, all false, which agrees with isCaseSensitive answering false
		// for any column.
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
