/*
 * Tests that MailQuery.populate turns ExchangeMessage objects into rows of the twenty columns
 * MailQueryMetaData declares, in that order. Only certain message types get a name, and the
 * meeting-response name is filled only for response messages. lastModified becomes a Timestamp,
 * and the headers become a map from name to a list of values. An empty or null list gives no rows
 * but all the columns.
 */
package coldfusion.tagext.net.exchange;

import static org.junit.Assert.*;

import coldfusion.exchange.ExchangeMessage;
import coldfusion.exchange.webservice.InternetHeaders;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MailQueryTest {

    private static final List<String> COLUMNS = Arrays.asList("uid", "FromId", "ToId", "CC", "BCC",
        "TimeReceived", "TimeSent", "Subject", "Message", "HTMLMessage", "Importance", "Sensitivity",
        "IsRead", "HasAttachment", "Folder", "MessageType", "MeetingResponse", "MeetingUID",
        "lastModified", "internetHeaders");

    private static ExchangeMessage message(String id, int type) {
        ExchangeMessage msg = new ExchangeMessage();
        msg.setId(id);
        msg.setMessageType(type);
        // Every message carries an accept response, so a null MeetingResponse cell comes from the
        // message type and not from missing data.
        msg.setMeetingResponseType(ExchangeMessage.RESPONSE_ACCEPT);
        return msg;
    }

    private static MailQuery query(ExchangeMessage... messages) {
        MailQuery query = new MailQuery();
        query.populate(new ArrayList<ExchangeMessage>(Arrays.asList(messages)));
        return query;
    }

    @Test
    public void messagesBecomeRowsOfTwentyColumns() {
        ExchangeMessage response = message("m1", ExchangeMessage.CALENDAR_RESPONSE_MESSAGE_TYPE);
        response.setFromId("ann@example.test");
        response.setSubject("Accepted: review");
        response.setRead(Boolean.TRUE);
        response.setHasAttachment(false);
        response.setFolder("Inbox");
        response.setMeetingUID("meeting-1");
        response.setLastModified(new Date(1000));
        ExchangeMessage mail = message("m2", ExchangeMessage.MAIL_MESSAGE_TYPE);
        InternetHeaders headers = new InternetHeaders();
        headers.addHeader("Received", "from a");
        headers.addHeader("received", "from b");
        headers.addHeader("X-Mailer", "test");
        mail.setHeaders(headers);

        MailQuery query = query(response, mail);
        assertEquals(COLUMNS, Arrays.asList(query.getColumnNames()));
        assertEquals(2, query.getRowCount());
        assertEquals("m1", query.getCell(0, 0));
        assertEquals("ann@example.test", query.getCell(0, 1));
        assertEquals("Accepted: review", query.getCell(0, 7));
        // Boolean fields come back as Boolean objects; hasAttachment set with a primitive false
        // reads as Boolean.FALSE.
        assertEquals(Boolean.TRUE, query.getCell(0, 12));
        assertEquals(Boolean.FALSE, query.getCell(0, 13));
        assertEquals("Inbox", query.getCell(0, 14));
        assertEquals("Meeting_Response", query.getCell(0, 15));
        assertEquals("Accept", query.getCell(0, 16));
        assertEquals("meeting-1", query.getCell(0, 17));
        // Timestamp.equals only matches another Timestamp, so the cell must be a Timestamp for the
        // same instant, not a plain Date.
        assertEquals(new Timestamp(1000), query.getCell(0, 18));
        // A message with no headers gives a null cell, not an empty map.
        assertNull(query.getCell(0, 19));

        assertEquals("m2", query.getCell(1, 0));
        assertEquals("Mail", query.getCell(1, 15));
        // A plain mail gets no response name even though the message carries one.
        assertNull(query.getCell(1, 16));
        assertNull(query.getCell(1, 18));
        // The two Received headers, added under different cases, arrive as one entry with both
        // values in order. Upper and lower-case lookups find them, so the map ignores key case and
        // each value array becomes a List.
        Map internetHeaders = (Map) query.getCell(1, 19);
        assertEquals(Arrays.asList("from a", "from b"), internetHeaders.get("RECEIVED"));
        assertEquals(Arrays.asList("test"), internetHeaders.get("x-mailer"));
    }

    @Test
    public void messageTypeNamesOnlyTheKnownTypes() {
        // Types 3 and 5 must map to the request and cancel names, while 2 and 0 give null; none of
        // these rows gets a response name.
        MailQuery query = query(message("a", 3), message("b", 5), message("c", 2), message("d", 0));
        assertEquals("Meeting_Request", query.getCell(0, 15));
        assertEquals("Meeting_Cancel", query.getCell(1, 15));
        assertNull(query.getCell(2, 15));
        assertNull(query.getCell(3, 15));
        for (int row = 0; row < 4; row++)
            assertNull(query.getCell(row, 16));
    }

    @Test
    public void noMessagesGiveNoRowsButAllColumns() {
        MailQuery query = query();
        assertEquals(0, query.getRowCount());
        assertEquals(COLUMNS, Arrays.asList(query.getColumnNames()));
        // A null list is accepted as well as an empty one.
        query = new MailQuery();
        query.populate(null);
        assertEquals(0, query.getRowCount());
        assertEquals(20, query.getColumnNames().length);
    }
}
