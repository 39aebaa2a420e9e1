/*
 * Holds what is known of one calendar event. The boolean flags are primitive and start false, so
 * an unset flag cannot be told apart from one set false, unlike the nullable fields elsewhere in
 * this package.
 */
package coldfusion.exchange.webservice;

/**
 * What an attendee's calendar tells of one event.
 */
public class CalendarEventDetails
{

  private String storeId;
  private String subject;
  private String location;
  private boolean exception;
  private boolean meeting;
  /**
   * The field is named isPrivate, and its accessors are isPrivate and setPrivate.
   */
  private boolean isPrivate;
  private boolean recurring;
  private boolean reminderSet;

  public String getStoreId(){
    return storeId;
  }

  public void setStoreId(String storeId){
    this.storeId=storeId;
  }

  public String getSubject(){
    return subject;
  }

  public void setSubject(String subject){
    this.subject=subject;
  }

  public String getLocation(){
    return location;
  }

  public void setLocation(String location){
    this.location=location;
  }

  public boolean isException(){
    return exception;
  }

  public void setException(boolean exception){
    this.exception=exception;
  }

  public boolean isMeeting(){
    return meeting;
  }

  public void setMeeting(boolean meeting){
    this.meeting=meeting;
  }

  public boolean isPrivate(){
    return isPrivate;
  }

  public void setPrivate(boolean isPrivate){
    this.isPrivate=isPrivate;
  }

  public boolean isRecurring(){
    return recurring;
  }

  public void setRecurring(boolean recurring){
    this.recurring=recurring;
  }

  public boolean isReminderSet(){
    return reminderSet;
  }

  public void setReminderSet(boolean reminderSet){
    this.reminderSet=reminderSet;
  }
}
