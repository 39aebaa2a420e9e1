/*
 * Identifies the user of a folder permission by any of a SID, a primary SMTP address, a display
 * name or a standard user. The fields are independent, and nothing requires that exactly one of
 * them is set.
 */
package coldfusion.exchange;

/**
 * The user a folder permission is given to.
 */
public class UserIdInfo
{

  private String sid;
  private String primarySmtpAddress;
  private String displayName;
  private StandardUser standardUser;

  public String getSID(){
    return sid;
  }

  public void setSID(String sid){
    this.sid=sid;
  }

  public String getPrimarySmtpAddress(){
    return primarySmtpAddress;
  }

  public void setPrimarySmtpAddress(String primarySmtpAddress){
    this.primarySmtpAddress=primarySmtpAddress;
  }

  public String getDisplayName(){
    return displayName;
  }

  public void setDisplayName(String displayName){
    this.displayName=displayName;
  }

  /**
   * The getter is spelled getstandardUser, so callers must use that exact name.
   */
  public StandardUser getstandardUser(){
    return standardUser;
  }

  public void setStandardUser(StandardUser standardUser){
    this.standardUser=standardUser;
  }
}
