/*
 * Holds an attendee's working hours: start and end minutes, the days they apply to and a
 * CFTimeZone. All are plain fields behind accessors that check nothing.
 */
package coldfusion.exchange.webservice;

import java.util.Collection;

/**
 * An attendee's working hours: start and end in minutes from midnight, on the days named.
 */
public class WorkingHours
{

  /**
   * Stored as long with no range check, so any value set, even past a day's minutes, is kept as
   * is.
   */
  private long startTime;
  private long endTime;
  /**
   * Day names as plain strings, held by reference; null until set.
   */
  private Collection<String> daysOfTheWeek;
  private CFTimeZone timeZone;

  public long getStartTime(){
    return startTime;
  }

  public void setStartTime(long startTime){
    this.startTime=startTime;
  }

  public long getEndTime(){
    return endTime;
  }

  public void setEndTime(long endTime){
    this.endTime=endTime;
  }

  public Collection<String> getDaysOfTheWeek(){
    return daysOfTheWeek;
  }

  public void setDaysOfTheWeek(Collection<String> daysOfTheWeek){
    this.daysOfTheWeek=daysOfTheWeek;
  }

  public CFTimeZone getTimeZone(){
    return timeZone;
  }

  public void setTimeZone(CFTimeZone timeZone){
    this.timeZone=timeZone;
  }
}
