/*
 * Declares twenty index-aligned columns for meeting data. The start, end and received times are
 * DATE, duration and reminder are BIGINT, the message body is LONGVARCHAR, and the AllDayEvent,
 * HasAttachment and IsRecurring flags are SMALLINT.
 */
package coldfusion.tagext.net.exchange;

import coldfusion.sql.QueryTableMetaData;

import java.sql.Types;

/**
 * Meeting meta data for mail query
 */

class MailMeetingQueryMetaData extends QueryTableMetaData implements
		CalendarConstants, MailConstants {

	private static String colNames[] = { "StartTime", "EndTime",
			"from", "RequiredAttendees",
			"OptionalAttendees", "Duration", "Subject",
			"Message", "Location", "Resources",
			"AllDayEvent", "Sensitivity",
			"Organizer", "HasAttachment", "IsRecurring","uid", "Importance", "reminder","MeetingUID","TimeReceived"};

	/**
	 * Each type code lines up with the label at the same index: index 5 is Duration with BIGINT
	 * and index 19 is TimeReceived with DATE. Inserting a column therefore means editing all three
	 * arrays at the same position.
	 */
	private static int colTypes[] = { Types.DATE, Types.DATE, Types.VARCHAR,
			Types.VARCHAR, Types.VARCHAR, Types.BIGINT, Types.VARCHAR,
			Types.LONGVARCHAR, Types.VARCHAR, Types.VARCHAR, Types.SMALLINT,
			Types.VARCHAR, Types.VARCHAR, Types.SMALLINT, Types.SMALLINT,Types.VARCHAR,Types.VARCHAR, Types.BIGINT,Types.VARCHAR,Types.DATE };


	private static String colTypeNames[] = { "DATE", "DATE",
			"VARCHAR", "VARCHAR", "VARCHAR",
			"BIGINT", "VARCHAR", "LONGVARCHAR", 
			"VARCHAR", "VARCHAR","SMALLINT","VARCHAR", 
			"VARCHAR","SMALLINT", "SMALLINT","VARCHAR",
			"VARCHAR", "BIGINT", "VARCHAR","DATE" };

	protected MailMeetingQueryMetaData() {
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
