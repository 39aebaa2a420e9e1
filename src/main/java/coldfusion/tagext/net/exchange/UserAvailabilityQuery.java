package coldfusion.tagext.net.exchange;

import coldfusion.exchange.webservice.AttendeeAvailability;
import coldfusion.exchange.webservice.CFTimeZone;
import coldfusion.exchange.webservice.CFUserAvailability;
import coldfusion.exchange.webservice.CalendarEvent;
import coldfusion.exchange.webservice.CalendarEventDetails;
import coldfusion.exchange.webservice.Conflict;
import coldfusion.exchange.webservice.Suggestion;
import coldfusion.exchange.webservice.TimeSuggestion;
import coldfusion.exchange.webservice.WorkingHours;
import coldfusion.runtime.CFPage;
import coldfusion.sql.QueryTable;
import coldfusion.util.CaseInsensitiveMap;
import coldfusion.util.Key;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class UserAvailabilityQuery extends QueryTable implements CalendarConstants {

    /**
     * Populates the query with row contents
     * @param availability
     */
    public void populate(CFUserAvailability availability) {
        // The metadata is built before the null check, so even an empty result has a column
        // layout: with no availability it is the single Suggestions column.
        meta = new UserAvailabilityQueryMetaData(availability);
        col_count = meta.getColumnCount();
        col_names = meta.getColumnLabels();

        // A missing availability gives an empty query with zero rows.
        if (null == availability) {
            row_count = 0;
            return;
        }

        // The result is always exactly one row; each column holds a whole list of structs.
        ensureCapacity(1);
        // Sized from the metadata, so it has one or two slots. The indexes below must follow the
        // column order chosen there.
        Object[] colData = new Object[col_count];

        /* Decide about the column data order based on contents */
        if (null != availability.getAttendeesAvailability() && null != availability.getSuggestions()) {
            colData[0] = getAttendeeAvailabilityList(availability.getAttendeesAvailability());
            colData[1] = getSuggestions(availability.getSuggestions());
        }
        // Column 0 holds attendee data whenever it is present. When both parts exist, column 1
        // keeps the suggestions set above. Otherwise the suggestions go into column 0, the only
        // column in that layout.
        if (null != availability.getAttendeesAvailability()) {
            colData[0] = getAttendeeAvailabilityList(availability.getAttendeesAvailability());
        } else {
            colData[0] = getSuggestions(availability.getSuggestions());
        }
        /* Add the row with the available data */
        addRow(colData);
    }

    /**
     * Gets the attendee availability data as a struct
     * @param attendeesAvailability
     * @return List of CaseInsensitiveMap
     */
    private List<CaseInsensitiveMap> getAttendeeAvailabilityList(Collection<AttendeeAvailability> attendeesAvailability) {
        List<CaseInsensitiveMap> attendeeAvailabilityList = new ArrayList<CaseInsensitiveMap>();
        // Each attendee becomes one struct with the keys CalendarEvents, MergedFreeBusyStatus,
        // ViewType and WorkingHours, in input order.
        for (AttendeeAvailability attendeeAvailability : attendeesAvailability) {
            /* AttendeeAvailability as a struct-key representation */
            CaseInsensitiveMap availabilityStruct = new CaseInsensitiveMap();

            // This collection is iterated directly, so it must be non-null. An empty one gives an
            // empty list.
            Collection<CalendarEvent> calendarEvents = attendeeAvailability.getCalendarEvents();
            availabilityStruct.put(Key.getInstance("CalendarEvents"), getCalendarEvents(calendarEvents));

            // This is also iterated directly and must be non-null.
            Collection<String> mergedFreeBusyStatus = attendeeAvailability.getMergedFreeBusyStatus();
            availabilityStruct.put(Key.getInstance("MergedFreeBusyStatus"), getFreeBusyStatus(mergedFreeBusyStatus));

            String viewType = attendeeAvailability.getViewType();
            availabilityStruct.put(Key.getInstance("ViewType"), viewType);

            WorkingHours workingHours = attendeeAvailability.getWorkingHours();
            availabilityStruct.put(Key.getInstance("WorkingHours"), getWorkingHours(workingHours));

            /* Add the AttendeeAvaibility struct to the list */
            attendeeAvailabilityList.add(availabilityStruct);
        }
        return attendeeAvailabilityList;
    }

    /**
     * Gets all CalendarEvents as a struct
     * @param calendarEvents
     * @return List of CaseInsensitiveMap
     */
    private List<CaseInsensitiveMap> getCalendarEvents(Collection<CalendarEvent> calendarEvents) {
        List<CaseInsensitiveMap> calendarEventsList = new ArrayList<CaseInsensitiveMap>();
        // Each event keeps its input order in the list.
        for (CalendarEvent calendarEvent : calendarEvents) {
            /* Each CalendarEvent as a struct-key representation */
            CaseInsensitiveMap calendarEventStruct = new CaseInsensitiveMap();

            Date startTime = calendarEvent.getStartTime();
            // Dates are converted to CF date-time values rather than stored as java.util.Date.
            calendarEventStruct.put(Key.getInstance("StartTime"), CFPage.CreateODBCDateTime(startTime));

            Date endTime = calendarEvent.getEndTime();
            calendarEventStruct.put(Key.getInstance("EndTime"), CFPage.CreateODBCDateTime(endTime));

            String freeBusyStatus = calendarEvent.getFreeBusyStatus();
            calendarEventStruct.put(Key.getInstance("FreeBusyStatus"), freeBusyStatus);

            CalendarEventDetails details = calendarEvent.getDetails();
            // Details are optional. Without them the struct has only StartTime, EndTime and
            // FreeBusyStatus.
            if (null != details) {
                calendarEventStruct.put(Key.getInstance("Location"), details.getLocation());
                calendarEventStruct.put(Key.getInstance("StoreId"), details.getStoreId());
                calendarEventStruct.put(Key.getInstance("Subject"), details.getSubject());
                // Boolean flags are stored boxed as Boolean values.
                calendarEventStruct.put(Key.getInstance("isException"), details.isException());
                calendarEventStruct.put(Key.getInstance("isMeeting"), details.isMeeting());
                calendarEventStruct.put(Key.getInstance("isPrivate"), details.isPrivate());
                calendarEventStruct.put(Key.getInstance("isRecurring"), details.isRecurring());
                calendarEventStruct.put(Key.getInstance("isReminderSet"), details.isReminderSet());
            }

            /* Add the CalendarEvents struct to the list */
            calendarEventsList.add(calendarEventStruct);
        }
        return calendarEventsList;
    }

    /**
     * Gets LegacyFreeBusyStatus as a struct
     * @param mergedFreeBusyStatus
     * @return List of CaseInsensitiveMap
     */
    private List<CaseInsensitiveMap> getFreeBusyStatus(Collection<String> mergedFreeBusyStatus) {
        List<CaseInsensitiveMap> statusList = new ArrayList<CaseInsensitiveMap>();
        // Each status string is wrapped in its own one-key struct, so the result is a list of
        // structs, not a list of strings.
        for (String legacyFreeBusyStatus : mergedFreeBusyStatus) {
            /* Each LegacyFreeBusyStatus as a struct-key representation */
            CaseInsensitiveMap statusStruct = new CaseInsensitiveMap();
            statusStruct.put(Key.getInstance("Status"), legacyFreeBusyStatus);

            /* Add the LegacyFreeBusyStatus struct to the list */
            statusList.add(statusStruct);
        }
        return statusList;
    }

    /**
     * Gets the WorkingHours as a struct
     * @param workingHours
     * @return CaseInsensitiveMap
     */
    private CaseInsensitiveMap getWorkingHours(WorkingHours workingHours) {
        /* WorkingHours as a struct-key representation */
        CaseInsensitiveMap workingHoursStruct = new CaseInsensitiveMap();

        // A null WorkingHours still yields an empty struct, so the WorkingHours key is always
        // present with a non-null value.
        if (null != workingHours) {
            long startTime = workingHours.getStartTime();
            // The long is stored boxed as a Long.
            workingHoursStruct.put(Key.getInstance("StartTime"), startTime);

            long endTime = workingHours.getEndTime();
            workingHoursStruct.put(Key.getInstance("EndTime"), endTime);

            // The day names are iterated directly and must be non-null.
            Collection<String> daysOfTheWeek = workingHours.getDaysOfTheWeek();
            workingHoursStruct.put(Key.getInstance("DaysOfTheWeek"), getDaysOfTheWeek(daysOfTheWeek));

            CFTimeZone timeZone = workingHours.getTimeZone();
            // The TimeZoneDefinition key is left out entirely when there is no time zone.
            if (null != timeZone) {
                workingHoursStruct.put(Key.getInstance("TimeZoneDefinition"), getTimeZone(timeZone));
            }
        }
        return workingHoursStruct;
    }

    /**
     * Gets the TimeZone as a struct
     * @param timeZone
     * @return Object
     */
    private Object getTimeZone(CFTimeZone timeZone) {
        /* TimeZone as a struct-key representation */
        CaseInsensitiveMap timeZoneStruct = new CaseInsensitiveMap();

        String id = timeZone.getId();
        // The lowercase "id" key still matches "ID" or "Id" because the struct is
        // case-insensitive.
        timeZoneStruct.put(Key.getInstance("id"), id);

        String name = timeZone.getName();
        timeZoneStruct.put(Key.getInstance("Name"), name);

        return timeZoneStruct;
    }

    /**
     * Gets all DaysOfTheWeek as a struct
     * @param daysOfTheWeek
     * @return List of CaseInsensitiveMap
     */
    private List<CaseInsensitiveMap> getDaysOfTheWeek(Collection<String> daysOfTheWeek) {
        List<CaseInsensitiveMap> daysOfTheWeekList = new ArrayList<CaseInsensitiveMap>();
        for (String dayOfTheWeek : daysOfTheWeek) {
            /* Each DaysOfTheWeek as a struct-key representation */
            CaseInsensitiveMap dayOfTheWeekStruct = new CaseInsensitiveMap();
            dayOfTheWeekStruct.put(Key.getInstance("DayOfTheWeek"), dayOfTheWeek);

            /* Add the DaysOfTheWeek struct to the list */
            daysOfTheWeekList.add(dayOfTheWeekStruct);
        }
        return daysOfTheWeekList;
    }

    /**
     * Gets all the Suggestions as a struct
     * @param suggestions
     * @return List of CaseInsensitiveMap
     */
    private List<CaseInsensitiveMap> getSuggestions(Collection<Suggestion> suggestions) {
        List<CaseInsensitiveMap> suggestionsList = new ArrayList<CaseInsensitiveMap>();
        // Each suggestion becomes a struct with Date, Quality and a nested TimeSuggestions list.
        for (Suggestion suggestion : suggestions) {
            /* Each Suggestion as a struct representation */
            CaseInsensitiveMap suggestionStruct = new CaseInsensitiveMap();

            Date date = suggestion.getDate();
            suggestionStruct.put(Key.getInstance("Date"), CFPage.CreateODBCDateTime(date));

            String quality = suggestion.getQuality();
            suggestionStruct.put(Key.getInstance("Quality"), quality);

            // This is iterated directly and must be non-null.
            Collection<TimeSuggestion> timeSuggestions = suggestion.getTimeSuggestions();
            suggestionStruct.put(Key.getInstance("TimeSuggestions"), getTimeSuggestions(timeSuggestions));

            /* Add the Suggestions struct to the list */
            suggestionsList.add(suggestionStruct);
        }
        return suggestionsList;
    }

    /**
     * Gets all the TimeSuggestions as a struct
     * @param timeSuggestions
     * @return List of CaseInsensitiveMap
     */
    private List<CaseInsensitiveMap> getTimeSuggestions(Collection<TimeSuggestion> timeSuggestions) {
        List<CaseInsensitiveMap> timeSuggestionsList = new ArrayList<CaseInsensitiveMap>();
        for (TimeSuggestion timeSuggestion : timeSuggestions) {
            /* Each TimeSuggestion as a struct-key representation */
            CaseInsensitiveMap timeSuggestionsStruct = new CaseInsensitiveMap();

            Date meetingTime = timeSuggestion.getMeetingTime();
            // The key is MeetingDate, although the value comes from the meeting time.
            timeSuggestionsStruct.put(Key.getInstance("MeetingDate"), CFPage.CreateODBCDateTime(meetingTime));

            String quality = timeSuggestion.getQuality();
            timeSuggestionsStruct.put(Key.getInstance("Quality"), quality);

            // Conflicts are iterated directly and must be non-null.
            Collection<Conflict> conflicts = timeSuggestion.getConflicts();
            timeSuggestionsStruct.put(Key.getInstance("Conflicts"), getConflicts(conflicts));

            boolean isWorkTime = timeSuggestion.isWorkTime();
            timeSuggestionsStruct.put(Key.getInstance("IsWorkTime"), isWorkTime);

            /* Add the TimeSuggestions struct to the list */
            timeSuggestionsList.add(timeSuggestionsStruct);
        }
        return timeSuggestionsList;
    }

    /**
     * Gets all the Conflicts as a struct
     * @param conflicts
     * @return List of CaseInsensitiveMap
     */
    private List<CaseInsensitiveMap> getConflicts(Collection<Conflict> conflicts) {
        List<CaseInsensitiveMap> conflictsList = new ArrayList<CaseInsensitiveMap>();
        for (Conflict conflict : conflicts) {
            /* Each Conflict as a struct-key representation */
            CaseInsensitiveMap conflictStruct = new CaseInsensitiveMap();

            String conflictType = conflict.getConflictType();
            conflictStruct.put(Key.getInstance("ConflictType"), conflictType);

            String freeBusyStatus = conflict.getFreeBusyStatus();
            // The casing differs from FreeBusyStatus elsewhere, but lookups match either way
            // because the struct is case-insensitive.
            conflictStruct.put(Key.getInstance("FreebusyStatus"), freeBusyStatus);

            // The member counts are copied as returned, with no totals checked against each other.
            conflictStruct.put(Key.getInstance("NumberOfMembers"), conflict.getNumberOfMembers());
            conflictStruct.put(Key.getInstance("NumberOfMembersAvailable"), conflict.getNumberOfMembersAvailable());
            conflictStruct.put(Key.getInstance("NumberOfMembersWithConflict"), conflict.getNumberOfMembersWithConflict());
            conflictStruct.put(Key.getInstance("NumberOfMembersWithNoData"), conflict.getNumberOfMembersWithNoData());

            /* Add the Conflicts struct to the list */
            conflictsList.add(conflictStruct);
        }
        return conflictsList;
    }
}
