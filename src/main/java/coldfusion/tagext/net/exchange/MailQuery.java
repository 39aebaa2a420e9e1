/*
 * Converts a list of Exchange messages into a query table, one row per message, using the column
 * layout from MailQueryMetaData. populate copies message fields by fixed index and maps the
 * numeric message type to a readable label. It keeps the meeting response only for response
 * messages and passes the last-modified time through CFPage.CreateODBCDateTime. A null or empty
 * list gives a query with columns but no rows.
 */
package coldfusion.tagext.net.exchange;

import coldfusion.exchange.ExchangeMessage;
import coldfusion.exchange.webservice.InternetHeaders;
import coldfusion.runtime.Array;
import coldfusion.runtime.CFPage;
import coldfusion.runtime.Struct;
import coldfusion.sql.QueryTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

/**
 * A query table that represents mail messages
 */

public class MailQuery extends QueryTable {
	
	/**
	 * These strings are the values written to the MessageType column.
	 */
	public static final String  MAIL_MESSAGE_TYPE = "Mail";
	public static final String  CALENDAR_MESSAGE_TYPE = "Meeting";
	public static final String  CALENDAR_REQUEST_MESSAGE_TYPE = "Meeting_Request";
	public static final String  CALENDAR_RESPONSE_MESSAGE_TYPE = "Meeting_Response";
	public static final String  CALENDAR_CANCEL_MESSAGE_TYPE = "Meeting_Cancel";
	
	public void populate(ArrayList resultArray) {
		// sets metadata
		meta = new MailQueryMetaData();
		// get column info
		col_count = meta.getColumnCount();
		// Column count and labels are refreshed from the new metadata on every call, and each row
		// array is sized from that count.
		col_names = meta.getColumnLabels();
		// add a row for each message in the array

		if (resultArray != null && resultArray.size() != 0) {
			// Reserves room for one row per message before any row is added.
			ensureCapacity(resultArray.size());
			ExchangeMessage msg = null;
			for (Iterator it = resultArray.iterator(); it.hasNext();) {
				// Elements must be ExchangeMessage instances; anything else fails this cast.
				msg = (ExchangeMessage) it.next();
				Object[] colData = new Object[col_count];
				/* id */ colData[0] = msg.getId();
				/* From */ colData[1] = msg.getFromId();
				/* To */ colData[2] = msg.getToId();
				/* cc */ colData[3] = msg.getCc();
				/* bcc */ colData[4] = msg.getBcc();
				/* timeReceived */ colData[5] = msg.getTimeReceived();
				/* timeSent */ colData[6] = msg.getTimeSent();
				/* subject */ colData[7] = msg.getSubject();
				/* message */ colData[8] = msg.getMessage();
				/* HTMLmessage */ colData[9] = msg.getHtmlMessage();
				/* importance */ colData[10] = msg.getImportance();
				/* sensitivity */ colData[11] = msg.getSensitivity();
				/* hasRead */ colData[12] = msg.isRead();
				/* hasAttachment */ colData[13] = msg.getHasAttachment();
				/* folder */ colData[14] = msg.getFolder();
				// set calendar meeting related information
				int messageType = msg.getMessageType();
				String strType = null;
				String responseType = null;
				// Only mail, meeting request, response and cancel are mapped. Any other type
				// leaves the MessageType column null.
				if(messageType == ExchangeMessage.MAIL_MESSAGE_TYPE){
					strType = MAIL_MESSAGE_TYPE;
				}
				else if(messageType == ExchangeMessage.CALENDAR_REQUEST_MESSAGE_TYPE){
					strType = CALENDAR_REQUEST_MESSAGE_TYPE;
				}
				else if(messageType == ExchangeMessage.CALENDAR_RESPONSE_MESSAGE_TYPE){
					strType = CALENDAR_RESPONSE_MESSAGE_TYPE;
					// The response type is read only here, so for a mail, request or cancel
					// message column 16 stays null.
					responseType = msg.getMeetingResponseType();
				}
				else if(messageType == ExchangeMessage.CALENDAR_CANCEL_MESSAGE_TYPE){
					strType = CALENDAR_CANCEL_MESSAGE_TYPE;
				}
				/* messageType */ colData[15] = strType;
				/* Meeting Response type */ colData[16] = responseType;
				/* Meeting UID */ colData[17] = msg.getMeetingUID();
				
				// A null last-modified time gives a null cell rather than being passed to
				// CreateODBCDateTime.
				if(msg.getLastModified()!=null)
					colData[18] = CFPage.CreateODBCDateTime(msg.getLastModified());
				else
					colData[18] = null;
				
				addRow(colData);
				
				InternetHeaders headers = msg.getHeaders();
				
				if(null != headers){		
				    Struct internetHeaders = new Struct();
				    Map<String,String[]> headersMap = headers.getHeaders();
				    
				    Iterator<Map.Entry<String,String[]>> itMap  = headersMap.entrySet().iterator();
				    while(itMap.hasNext()) {
				    	Map.Entry<String,String[]> entry = itMap.next(); 
				    	Array array = new Array();
				    	array.addAll(Arrays.asList(entry.getValue()));
				    	internetHeaders.put( entry.getKey(),array);
				    }
				    
					colData[19] = internetHeaders;
				}
			}
		} else {
			// Reached only for null or empty input, so no rows are added.
			row_count = 0;
		}
	}
}
