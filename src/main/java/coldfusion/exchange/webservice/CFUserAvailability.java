/*
 * Returned by BaseExchangeConnection.getUserAvailability, which throws in the base class, so only
 * a subclass that overrides it produces one.
 */
package coldfusion.exchange.webservice;

import java.util.Collection;

/**
 * Availability of a set of attendees, with suggested meeting times.
 */
public class CFUserAvailability
{

  private Collection<AttendeeAvailability> attendeesAvailability;
  /**
   * Stored by reference; a null value means no suggestions were set.
   */
  private Collection<Suggestion> suggestions;

  public Collection<AttendeeAvailability> getAttendeesAvailability(){
    return attendeesAvailability;
  }

  public void setAttendeesAvailability(Collection<AttendeeAvailability> attendeesAvailability){
    this.attendeesAvailability=attendeesAvailability;
  }

  public Collection<Suggestion> getSuggestions(){
    return suggestions;
  }

  public void setSuggestions(Collection<Suggestion> suggestions){
    this.suggestions=suggestions;
  }
}
