/*
 * Holds the suggested meeting times for one day: the date, a quality label and its TimeSuggestion
 * entries. Each is kept in a plain field behind an accessor, with no checks on what is set.
 */
package coldfusion.exchange.webservice;

import java.util.Collection;
import java.util.Date;

/**
 * Suggested meeting times on one day.
 */
public class Suggestion
{

  private Date date;
  private String quality;
  /**
   * Null until setTimeSuggestions is called; the getter returns the very collection stored, so
   * changes through it show here.
   */
  private Collection<TimeSuggestion> timeSuggestions;

  public Date getDate(){
    return date;
  }

  public void setDate(Date date){
    this.date=date;
  }

  public String getQuality(){
    return quality;
  }

  public void setQuality(String quality){
    this.quality=quality;
  }

  public Collection<TimeSuggestion> getTimeSuggestions(){
    return timeSuggestions;
  }

  public void setTimeSuggestions(Collection<TimeSuggestion> timeSuggestions){
    this.timeSuggestions=timeSuggestions;
  }
}
