/*
 * Groups what an availability reply gives for one attendee. The collections are stored and
 * returned by reference, and a field that is never set reads as null.
 */
package coldfusion.exchange.webservice;

import java.util.Collection;

/**
 * One attendee's calendar events, free/busy statuses and working hours.
 */
public class AttendeeAvailability
{

  private Collection<CalendarEvent> calendarEvents;
  /**
   * The free/busy statuses are plain strings, and this class does not check them against any list
   * of values.
   */
  private Collection<String> mergedFreeBusyStatus;
  private String viewType;
  private WorkingHours workingHours;

  public Collection<CalendarEvent> getCalendarEvents(){
    return calendarEvents;
  }

  public void setCalendarEvents(Collection<CalendarEvent> calendarEvents){
    this.calendarEvents=calendarEvents;
  }

  public Collection<String> getMergedFreeBusyStatus(){
    return mergedFreeBusyStatus;
  }

  public void setMergedFreeBusyStatus(Collection<String> mergedFreeBusyStatus){
    this.mergedFreeBusyStatus=mergedFreeBusyStatus;
  }

  public String getViewType(){
    return viewType;
  }

  public void setViewType(String viewType){
    this.viewType=viewType;
  }

  public WorkingHours getWorkingHours(){
    return workingHours;
  }

  public void setWorkingHours(WorkingHours workingHours){
    this.workingHours=workingHours;
  }
}
