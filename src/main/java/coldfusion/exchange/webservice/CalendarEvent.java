/*
 * Holds one busy period of an attendee. The start and end Dates are stored by reference, nothing
 * checks that the end comes after the start, and details may be null.
 */
package coldfusion.exchange.webservice;

import java.util.Date;

/**
 * A busy time in an attendee's calendar.
 */
public class CalendarEvent
{

  private Date startTime;
  private Date endTime;
  private String freeBusyStatus;
  private CalendarEventDetails details;

  public Date getStartTime(){
    return startTime;
  }

  public void setStartTime(Date startTime){
    this.startTime=startTime;
  }

  public Date getEndTime(){
    return endTime;
  }

  public void setEndTime(Date endTime){
    this.endTime=endTime;
  }

  public String getFreeBusyStatus(){
    return freeBusyStatus;
  }

  public void setFreeBusyStatus(String freeBusyStatus){
    this.freeBusyStatus=freeBusyStatus;
  }

  public CalendarEventDetails getDetails(){
    return details;
  }

  public void setDetails(CalendarEventDetails details){
    this.details=details;
  }
}
