/*
 * Tests ExchangeMessage.setNonNullValues, which merges another message into this one field by
 * field. A field set on the update overwrites, and an unset one leaves the current value.
 */
package coldfusion.exchange;

import static org.junit.Assert.*;

import coldfusion.exchange.webservice.InternetHeaders;

import java.util.Date;

import org.junit.Test;

public class ExchangeMessageTest {

    @Test
    public void mergeCopiesOnlyNonNullValues() {
        ExchangeMessage message = new ExchangeMessage();
        message.setId("m1");
        message.setSubject("Old subject");
        message.setMessage("Body");
        message.setCc("cc@example.test");
        message.setImportance("Low");
        message.setMessageType(ExchangeMessage.MAIL_MESSAGE_TYPE);
        message.setRead(Boolean.FALSE);
        message.setLastModified(new Date(1000));

        ExchangeMessage update = new ExchangeMessage();
        update.setSubject("New subject");
        update.setFromId("ann@example.test");
        update.setTimeSent(new Date(2000));
        update.setImportance("High");
        update.setHasAttachment(true);
        update.setRead(Boolean.TRUE);
        update.setMeetingUID("meeting-1");
        // Set on the update, yet the merged message keeps its own lastModified, so the merge
        // leaves this field out.
        update.setLastModified(new Date(3000));
        InternetHeaders headers = new InternetHeaders();
        update.setHeaders(headers);

        // The id, body and CC are never set on the update and must survive, while the subject,
        // importance, read state and other fields that were set replace or fill in values.
        message.setNonNullValues(update);
        assertEquals("m1", message.getId());
        assertEquals("New subject", message.getSubject());
        assertEquals("Body", message.getMessage());
        assertEquals("ann@example.test", message.getFromId());
        assertEquals(new Date(2000), message.getTimeSent());
        assertEquals("cc@example.test", message.getCc());
        assertEquals("High", message.getImportance());
        assertEquals(Boolean.TRUE, message.getHasAttachment());
        assertEquals(Boolean.TRUE, message.isRead());
        assertEquals("meeting-1", message.getMeetingUID());
        // The first update never set a message type, so its default must count as unset and not
        // overwrite the existing type.
        assertEquals(ExchangeMessage.MAIL_MESSAGE_TYPE, message.getMessageType());
        assertEquals(new Date(1000), message.getLastModified());
        // The headers object is taken by reference, not copied.
        assertSame(headers, message.getHeaders());

        // An update carrying only a message type changes the type and nothing else; the read state
        // stays true because the update's is null.
        update = new ExchangeMessage();
        update.setMessageType(ExchangeMessage.CALENDAR_CANCEL_MESSAGE_TYPE);
        message.setNonNullValues(update);
        assertEquals(ExchangeMessage.CALENDAR_CANCEL_MESSAGE_TYPE, message.getMessageType());
        assertEquals(Boolean.TRUE, message.isRead());
        assertEquals("New subject", message.getSubject());
    }
}
