/*
 * Checks that UserAvailabilityQuery.populate turns a CFUserAvailability into a query whose cells
 * hold lists of Key-keyed maps. The static helpers build attendees, events and a suggestion.
 * query() wraps them in a CFUserAvailability and populates a new query, and get() reads one map
 * entry. The tests cover both parts together, each part alone, and a null input.
 */
package coldfusion.tagext.net.exchange;

import static org.junit.Assert.*;

import coldfusion.exchange.webservice.AttendeeAvailability;
import coldfusion.exchange.webservice.CFTimeZone;
import coldfusion.exchange.webservice.CFUserAvailability;
import coldfusion.exchange.webservice.CalendarEvent;
import coldfusion.exchange.webservice.CalendarEventDetails;
import coldfusion.exchange.webservice.Conflict;
import coldfusion.exchange.webservice.Suggestion;
import coldfusion.exchange.webservice.TimeSuggestion;
import coldfusion.exchange.webservice.WorkingHours;
import coldfusion.util.Key;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class UserAvailabilityQueryTest {

    /**
     * Each attendee gets the same working hours, 480 to 1020, which come back as the longs 480L
     * and 1020L. A null timeZone is passed to check that the TimeZoneDefinition entry is left out.
     */
    private static AttendeeAvailability attendee(CalendarEvent event, CFTimeZone timeZone) {
        WorkingHours hours = new WorkingHours();
        hours.setStartTime(480);
        hours.setEndTime(1020);
        hours.setDaysOfTheWeek(Arrays.asList("Monday", "Friday"));
        hours.setTimeZone(timeZone);
        AttendeeAvailability attendee = new AttendeeAvailability();
        attendee.setCalendarEvents(Collections.singletonList(event));
        attendee.setMergedFreeBusyStatus(Arrays.asList("Free", "Busy"));
        attendee.setViewType("DetailedMerged");
        attendee.setWorkingHours(hours);
        return attendee;
    }

    /**
     * The end time is start plus 3600000 ms, so a start of 1000 gives an end of 3601000, asserted
     * as Timestamps. Null details are used to check an event map that has no detail keys.
     */
    private static CalendarEvent event(long start, CalendarEventDetails details) {
        CalendarEvent event = new CalendarEvent();
        event.setStartTime(new Date(start));
        event.setEndTime(new Date(start + 3600000));
        event.setFreeBusyStatus("Busy");
        event.setDetails(details);
        return event;
    }

    /**
     * The conflict reports 3 members with 1 in conflict, and NumberOfMembersAvailable is never
     * set. The dates 5000 and 7000 are read back as Timestamps, and the meeting time appears under
     * MeetingDate.
     */
    private static Suggestion suggestion() {
        Conflict conflict = new Conflict();
        conflict.setConflictType("IndividualAttendeeConflict");
        conflict.setFreeBusyStatus("Busy");
        conflict.setNumberOfMembers(3);
        conflict.setNumberOfMembersWithConflict(1);
        TimeSuggestion time = new TimeSuggestion();
        time.setMeetingTime(new Date(7000));
        time.setQuality("Good");
        time.setWorkTime(true);
        time.setConflicts(Collections.singletonList(conflict));
        Suggestion suggestion = new Suggestion();
        suggestion.setDate(new Date(5000));
        suggestion.setQuality("Excellent");
        suggestion.setTimeSuggestions(Collections.singletonList(time));
        return suggestion;
    }

    private static UserAvailabilityQuery query(List<AttendeeAvailability> attendees, List<Suggestion> suggestions) {
        CFUserAvailability availability = new CFUserAvailability();
        availability.setAttendeesAvailability(attendees);
        availability.setSuggestions(suggestions);
        UserAvailabilityQuery query = new UserAvailabilityQuery();
        query.populate(availability);
        return query;
    }

    /**
     * The tests look up both "viewtype" and "ViewType" and expect the same value, so they rely on
     * Key.getInstance matching either spelling of one entry.
     */
    private static Object get(Object map, String key) {
        return ((Map) map).get(Key.getInstance(key));
    }

    @Test
    public void availabilityAndSuggestionsMakeOneRow() {
        CalendarEventDetails details = new CalendarEventDetails();
        details.setLocation("Room 1");
        details.setStoreId("store-1");
        details.setSubject("Review");
        details.setMeeting(true);
        details.setPrivate(true);
        CFTimeZone zone = new CFTimeZone();
        zone.setId("W. Europe Standard Time");
        zone.setName("Europe");
        List<AttendeeAvailability> attendees = Arrays.asList(
            attendee(event(1000, details), zone), attendee(event(2000, null), null));

        UserAvailabilityQuery query = query(attendees, Collections.singletonList(suggestion()));
        // When both parts are present, attendee availability is column 0 and suggestions column 1,
        // and everything lands in a single row.
        assertEquals(Arrays.asList("AttendeeAvailability", "Suggestions"), Arrays.asList(query.getColumnNames()));
        assertEquals(1, query.getRowCount());

        // Cell (0,0) holds one map per attendee, in the order of the input list.
        List<?> availability = (List<?>) query.getCell(0, 0);
        assertEquals(2, availability.size());
        Object first = availability.get(0);
        assertEquals("DetailedMerged", get(first, "viewtype"));
        Object event = ((List<?>) get(first, "CalendarEvents")).get(0);
        assertEquals(new Timestamp(1000), get(event, "StartTime"));
        assertEquals(new Timestamp(3601000), get(event, "EndTime"));
        assertEquals("Busy", get(event, "FreeBusyStatus"));
        assertEquals("Room 1", get(event, "Location"));
        assertEquals("store-1", get(event, "StoreId"));
        assertEquals("Review", get(event, "Subject"));
        assertEquals(Boolean.TRUE, get(event, "isMeeting"));
        assertEquals(Boolean.TRUE, get(event, "isPrivate"));
        // Expected false even though the details never set a recurring flag.
        assertEquals(Boolean.FALSE, get(event, "isRecurring"));
        // Each merged free/busy string becomes its own map with a Status entry, and order is kept.
        assertEquals(Arrays.asList("Free", "Busy"), Arrays.asList(
            get(((List<?>) get(first, "MergedFreeBusyStatus")).get(0), "Status"),
            get(((List<?>) get(first, "MergedFreeBusyStatus")).get(1), "Status")));
        Object hours = get(first, "WorkingHours");
        assertEquals(480L, get(hours, "StartTime"));
        assertEquals(1020L, get(hours, "EndTime"));
        // Days are wrapped as maps with a DayOfTheWeek entry, so index 1 is "Friday".
        assertEquals("Friday", get(((List<?>) get(hours, "DaysOfTheWeek")).get(1), "DayOfTheWeek"));
        assertEquals("W. Europe Standard Time", get(get(hours, "TimeZoneDefinition"), "ID"));
        assertEquals("Europe", get(get(hours, "TimeZoneDefinition"), "Name"));

        Object second = availability.get(1);
        Map plainEvent = (Map) ((List<?>) get(second, "CalendarEvents")).get(0);
        // This event was built with null details, so only its three set fields remain: start, end
        // and free/busy status.
        assertEquals(3, plainEvent.size());
        // This attendee had a null time zone, so its working-hours map has no TimeZoneDefinition
        // key at all.
        assertFalse(((Map) get(second, "WorkingHours")).containsKey(Key.getInstance("TimeZoneDefinition")));

        Object suggestion = ((List<?>) query.getCell(0, 1)).get(0);
        assertEquals(new Timestamp(5000), get(suggestion, "Date"));
        assertEquals("Excellent", get(suggestion, "Quality"));
        Object time = ((List<?>) get(suggestion, "TimeSuggestions")).get(0);
        assertEquals(new Timestamp(7000), get(time, "MeetingDate"));
        assertEquals("Good", get(time, "Quality"));
        assertEquals(Boolean.TRUE, get(time, "IsWorkTime"));
        Object conflict = ((List<?>) get(time, "Conflicts")).get(0);
        assertEquals("IndividualAttendeeConflict", get(conflict, "ConflictType"));
        assertEquals("Busy", get(conflict, "FreeBusyStatus"));
        assertEquals(3, get(conflict, "NumberOfMembers"));
        assertEquals(1, get(conflict, "NumberOfMembersWithConflict"));
        // Expected 0 even though suggestion() never sets this count.
        assertEquals(0, get(conflict, "NumberOfMembersAvailable"));
    }

    @Test
    public void eitherPartAloneGivesItsOwnColumn() {
        // With null suggestions, only the attendee column exists, at index 0.
        UserAvailabilityQuery query = query(Collections.singletonList(attendee(event(0, null), null)), null);
        assertEquals(Arrays.asList("AttendeeAvailability"), Arrays.asList(query.getColumnNames()));
        assertEquals("DetailedMerged", get(((List<?>) query.getCell(0, 0)).get(0), "ViewType"));

        // With null attendees, Suggestions moves to column 0.
        query = query(null, Collections.singletonList(suggestion()));
        assertEquals(Arrays.asList("Suggestions"), Arrays.asList(query.getColumnNames()));
        assertEquals("Excellent", get(((List<?>) query.getCell(0, 0)).get(0), "Quality"));
    }

    @Test
    public void noAvailabilityGivesNoRows() {
        UserAvailabilityQuery query = new UserAvailabilityQuery();
        // A null availability gives zero rows but still leaves a Suggestions column.
        query.populate(null);
        assertEquals(0, query.getRowCount());
        assertEquals(Arrays.asList("Suggestions"), Arrays.asList(query.getColumnNames()));
    }
}
