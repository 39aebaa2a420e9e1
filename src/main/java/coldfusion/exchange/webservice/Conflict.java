/*
 * Describes how a suggested time clashes with the attendees' calendars. The member counts are
 * primitive ints that start at 0, and each setter stores its value without checks. Nothing
 * requires the available, conflict and no-data counts to add up to numberOfMembers, or forbids
 * negative values.
 */
package coldfusion.exchange.webservice;

/**
 * A conflict of a suggested meeting time with the attendees' calendars.
 */
public class Conflict
{

  /**
   * The conflict type and free/busy status are free-form strings, and this class does not check
   * them against any fixed set of values.
   */
  private String conflictType;
  private String freeBusyStatus;
  private int numberOfMembers;
  private int numberOfMembersAvailable;
  private int numberOfMembersWithConflict;
  private int numberOfMembersWithNoData;

  public String getConflictType(){
    return conflictType;
  }

  public void setConflictType(String conflictType){
    this.conflictType=conflictType;
  }

  public String getFreeBusyStatus(){
    return freeBusyStatus;
  }

  public void setFreeBusyStatus(String freeBusyStatus){
    this.freeBusyStatus=freeBusyStatus;
  }

  public int getNumberOfMembers(){
    return numberOfMembers;
  }

  public void setNumberOfMembers(int numberOfMembers){
    this.numberOfMembers=numberOfMembers;
  }

  public int getNumberOfMembersAvailable(){
    return numberOfMembersAvailable;
  }

  public void setNumberOfMembersAvailable(int numberOfMembersAvailable){
    this.numberOfMembersAvailable=numberOfMembersAvailable;
  }

  public int getNumberOfMembersWithConflict(){
    return numberOfMembersWithConflict;
  }

  public void setNumberOfMembersWithConflict(int numberOfMembersWithConflict){
    this.numberOfMembersWithConflict=numberOfMembersWithConflict;
  }

  public int getNumberOfMembersWithNoData(){
    return numberOfMembersWithNoData;
  }

  public void setNumberOfMembersWithNoData(int numberOfMembersWithNoData){
    this.numberOfMembersWithNoData=numberOfMembersWithNoData;
  }
}
