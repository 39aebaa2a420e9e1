package coldfusion.tagext.net.exchange;

/**
 * Provides valid mail actions for CFExchangeMail tag
 */
public interface MailConstants extends ExchangeConstants{
	
	// key names for data retrieved from query result, used in mail query
	String key_timeReceived = "TimeReceived";
	/**
	 * Key names use the same spelling as the query columns and are matched by exact text.
	 */
	String key_fromId = "FromId";
	String key_toId = "ToId";

	String key_importance = "Importance";
	String key_sensitivity = "Sensitivity";
	String key_hasAttachment = "HasAttachment";
	String key_isRead = "IsRead";
	String key_folder = "Folder";
	String key_folderId = "FolderId";
	String key_cc = "CC";
	String key_bcc = "BCC";
	String key_timeSent = "TimeSent";
	String key_MessageType = "MessageType";
    String key_MeetingResponse = "MeetingResponse";
	String key_MeetingUID = "MeetingUID";
	String key_MailUID = "MailUID";
	String key_DestinationFolder = "DestinationFolder";
	/**
	 * The action_ constants name tag actions, not result keys.
	 */
	String action_getMeetingInfo = "getMeetingInfo";
	String action_move = "move";
	/**
	 * These two keys start lower case, unlike the others in this list.
	 */
	String key_LastModified = "lastModified";
	String key_headers = "internetHeaders";

	
}
