/*
 * Describes one proposed meeting time within a Suggestion: the instant, a quality label, whether
 * it falls in work time and the Conflict entries it has. All are plain fields behind accessors
 * that store and return values as given.
 */
package coldfusion.exchange.webservice;

import java.util.Collection;
import java.util.Date;

/**
 * One suggested meeting time and the conflicts it has.
 */
public class TimeSuggestion
{

  private Date meetingTime;
  private String quality;
  /**
   * A primitive, so it reads false until setWorkTime is called and cannot tell "unset" from "not
   * work time".
   */
  private boolean workTime;
  private Collection<Conflict> conflicts;

  public Date getMeetingTime(){
    return meetingTime;
  }

  public void setMeetingTime(Date meetingTime){
    this.meetingTime=meetingTime;
  }

  public String getQuality(){
    return quality;
  }

  public void setQuality(String quality){
    this.quality=quality;
  }

  public boolean isWorkTime(){
    return workTime;
  }

  public void setWorkTime(boolean workTime){
    this.workTime=workTime;
  }

  public Collection<Conflict> getConflicts(){
    return conflicts;
  }

  public void setConflicts(Collection<Conflict> conflicts){
    this.conflicts=conflicts;
  }
}
