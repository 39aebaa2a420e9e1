/*
 * Carries the attributes of one Exchange message on top of the shared fields of
 * ExchangeAbstractObject: cc, bcc, folder, importance, sensitivity, attachment flag, message type,
 * meeting response and UID, last-modified date and internet headers. Unset fields stay null and
 * messageType stays UNKNOWN_TYPE. setNonNullValues relies on this to merge one message's values
 * onto another without clearing anything.
 */
package coldfusion.exchange;

import coldfusion.exchange.webservice.InternetHeaders;

import java.util.Date;

/**
 * An object which will hold Message object attributes
 *
 * 
 */

public class ExchangeMessage extends ExchangeAbstractObject
{

  /**
   * Integer codes held in messageType; 0 is the unset value that setNonNullValues skips.
   */
  public static final int UNKNOWN_TYPE = 0;
  public static final int MAIL_MESSAGE_TYPE = 1;
  public static final int CALENDAR_MESSAGE_TYPE = 2;
  public static final int CALENDAR_REQUEST_MESSAGE_TYPE = 3;
  public static final int CALENDAR_RESPONSE_MESSAGE_TYPE = 4;
  public static final int CALENDAR_CANCEL_MESSAGE_TYPE = 5;
  public static final int ALL_TYPES = 6;
  
  public static final String RESPONSE_ACCEPT = "Accept";
  public static final String RESPONSE_DECLINE = "Decline";
  public static final String RESPONSE_TENTATIVE = "Tentative";
  public static final String RESPONSE_CANCEL = "Cancel";

  private String importance         = null;
  private String sensitivity        = null;
  /**
   * Boxed so that null can mean unknown. The setter takes only a primitive, so once the flag is
   * set it cannot go back to null.
   */
  private Boolean hasAttachment     = null;

  private String folder         = null;
  private String folderId       = null;
  
  private String cc=null;
  private String bcc=null;
  private String modeToFolder=null;
  private int messageType=UNKNOWN_TYPE;
  private String meetingResponseType=null;
  private String meetingUID            = null;
  private Date lastModified = null;
  
  private InternetHeaders messageHeader=null;
  
  public Date getLastModified() {
    return lastModified;
  }

  public void setLastModified(Date lastModified) {
    this.lastModified = lastModified;
  }
  public String getBcc(){
    return bcc;
  }
  
  public String getCc(){
    return cc;
  }
  
  public String getFolder(){
    return folder;
  }
  
  public String getFolderId(){
    return folderId;
  }
  
  public Boolean getHasAttachment(){
    return hasAttachment;
  }
  
  public String getImportance(){
    return importance;
  }
  
  public String getSensitivity(){
    return sensitivity;
  }
  
  public void setBcc(String bcc){
    this.bcc=bcc;
  }
  
  public void setCc(String cc){
    this.cc=cc;
  }
  
  public void setFolder(String folder){
    this.folder=folder;
  }
  
  public void setFolderId(String folderId){
    this.folderId=folderId;
  }
  
  /**
   * Stores the shared Boolean constants rather than allocating a new object.
   */
  public void setHasAttachment(boolean hasAttachment){
    this.hasAttachment=(hasAttachment)?Boolean.TRUE:Boolean.FALSE;
  }
  
  public void setImportance(String importance){
    this.importance=importance;
  }
  
  public void setSensitivity(String sensitivity){
    this.sensitivity=sensitivity;
  }
  
  public int getMessageType(){
    return this.messageType;
  }
  
  public void setMessageType(int type){
    this.messageType=type;
  }
  
  public String getMeetingResponseType() {
    return meetingResponseType;
  }

  public void setMeetingResponseType(String meetingResponseType) {
    this.meetingResponseType = meetingResponseType;
  }
  
  public String getMeetingUID() {
    return meetingUID;
  }

  public void setMeetingUID(String meetingUID) {
    this.meetingUID = meetingUID;
  }
  
  public void setHeaders(InternetHeaders header){
    this.messageHeader=header;
  }
  
  public InternetHeaders getHeaders(){
	    return messageHeader;
  }
  
  public void setNonNullValues( ExchangeMessage obj )
  {
    // Copies every non-null value of the given message onto this one
    super.setNonNullValues(obj);
    String tmpStr=null;
    Boolean tmpBool=null;
    InternetHeaders tmpHeaders=null;
    if((tmpStr=obj.getBcc())!=null)this.setBcc(tmpStr);
    if((tmpStr=obj.getCc())!=null)this.setCc(tmpStr);
    if((tmpStr=obj.getFolder())!=null)this.setFolder(tmpStr);
    if((tmpStr=obj.getFolderId())!=null)this.setFolderId(tmpStr);
    if((tmpStr=obj.getImportance())!=null)this.setImportance(tmpStr);
    if((tmpStr=obj.getSensitivity())!=null)this.setSensitivity(tmpStr);
    // The Boolean is unboxed into the primitive setter; the null check before it prevents a
    // NullPointerException.
    if((tmpBool=obj.getHasAttachment())!=null) this.setHasAttachment(tmpBool);
    // isRead comes from the superclass and returns a Boolean, so null means unset there too and is
    // skipped.
    if((tmpBool=obj.isRead())!=null)        this.setRead(tmpBool);
    // A source type of UNKNOWN_TYPE leaves this message's type alone, e.g. merging a message of
    // type 0 onto one of type 3 keeps 3.
    if(obj.getMessageType()!=UNKNOWN_TYPE) this.setMessageType(obj.getMessageType());
  
    if((tmpStr=obj.getMeetingResponseType())!=null) this.setMeetingResponseType(tmpStr);
    if((tmpStr=obj.getMeetingUID()) != null) this.setMeetingUID(tmpStr);
    // The headers object is assigned by reference, so both messages then hold the same
    // InternetHeaders instance.
    if((tmpHeaders=obj.getHeaders())!=null) this.setHeaders(tmpHeaders);
    
  }
}
