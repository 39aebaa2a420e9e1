/*
 * Builds the column description for a one-row query of user availability, choosing columns by
 * which parts of the availability result are present. The constructor fills the inherited column
 * count, labels, types, type names and case flags. Every column holds a Java object.
 */
package coldfusion.tagext.net.exchange;

import coldfusion.exchange.webservice.AttendeeAvailability;
import coldfusion.exchange.webservice.CFUserAvailability;
import coldfusion.exchange.webservice.Suggestion;
import coldfusion.sql.QueryTableMetaData;

import java.sql.Types;
import java.util.Collection;

class UserAvailabilityQueryMetaData extends QueryTableMetaData implements CalendarConstants {

    private String[] colNames = null;
    private int[] colTypes = null;
    private String[] colTypeNames = null;

    /**
     * Constructor for UserAvailabilityQueryMetaData
     * @param availability
     */
    public UserAvailabilityQueryMetaData(CFUserAvailability availability) {
        /* A missing availability is described like one without attendee data */
        Collection<AttendeeAvailability> attendeesAvailability = null == availability ? null : availability.getAttendeesAvailability();
        Collection<Suggestion> suggestions = null == availability ? null : availability.getSuggestions();
        // The array order fixes each column's index, so anything filling a row must put attendee
        // data at index 0 and suggestions at index 1 when both exist.
        if (null != attendeesAvailability && null != suggestions) {
            colNames = new String[]{"AttendeeAvailability", "Suggestions"};
            colTypes = new int[]{Types.JAVA_OBJECT, Types.JAVA_OBJECT};
            colTypeNames = new String[]{"JAVA_OBJECT", "JAVA_OBJECT"};
        } else if (null != attendeesAvailability) {
            colNames = new String[]{"AttendeeAvailability"};
            colTypes = new int[]{Types.JAVA_OBJECT};
            colTypeNames = new String[]{"JAVA_OBJECT"};
        } else {
            // Also reached when suggestions are null too, so there is always at least one column.
            colNames = new String[]{"Suggestions"};
            colTypes = new int[]{Types.JAVA_OBJECT};
            colTypeNames = new String[]{"JAVA_OBJECT"};
        }
        // The count comes from the label array so the count and the label, type and case arrays
        // stay the same length.
        column_count = colNames.length;
        column_label = colNames;
        column_type = colTypes;
        column_case = new boolean[column_count];
        for (int i = 0; i < column_count; i++) {
            column_case[i] = false;
        }
        column_type_names = colTypeNames;
    }

    /**
     * The column index is ignored; every column reports false, matching the column_case flags.
     */
    public boolean isCaseSensitive(int column) {
        return false;
    }
}
