/*
 * Holds the attributes that mailbox items share as plain fields with getters and setters.
 * setNonNullValues merges a second object into this one, so an object carrying only the changed
 * fields can be laid over a fully read one without clearing the rest.
 */
package coldfusion.exchange;

import java.util.Date;

/**
 * Attributes common to the items of a mailbox; null fields are not set.
 */
public abstract class ExchangeAbstractObject
{

  private String id;
  private String fromId;
  private String toId;
  private String subject;
  private String message;
  private String htmlMessage;
  private Date timeReceived;
  private Date timeSent;
  /**
   * Boxed, so read has three states, and null means it was never set; assigning isRead() to a
   * boolean when it is null throws NullPointerException.
   */
  private Boolean read;

  public String getId(){
    return id;
  }

  public void setId(String id){
    this.id=id;
  }

  public String getFromId(){
    return fromId;
  }

  public void setFromId(String fromId){
    this.fromId=fromId;
  }

  public String getToId(){
    return toId;
  }

  public void setToId(String toId){
    this.toId=toId;
  }

  public String getSubject(){
    return subject;
  }

  public void setSubject(String subject){
    this.subject=subject;
  }

  public String getMessage(){
    return message;
  }

  public void setMessage(String message){
    this.message=message;
  }

  public String getHtmlMessage(){
    return htmlMessage;
  }

  public void setHtmlMessage(String htmlMessage){
    this.htmlMessage=htmlMessage;
  }

  public Date getTimeReceived(){
    return timeReceived;
  }

  public void setTimeReceived(Date timeReceived){
    this.timeReceived=timeReceived;
  }

  public Date getTimeSent(){
    return timeSent;
  }

  public void setTimeSent(Date timeSent){
    this.timeSent=timeSent;
  }

  public Boolean isRead(){
    return read;
  }

  public void setRead(Boolean read){
    this.read=read;
  }

  /**
   * Copies each non-null field of obj onto this object; null fields leave the current values.
   */
  public void setNonNullValues( ExchangeAbstractObject obj )
  {
    // A null obj throws NullPointerException here. The merge goes field by field: with this
    // subject "A" and obj subject null but read FALSE, the subject stays "A" and read becomes
    // FALSE, since only null is skipped. Date references are assigned, so both objects then share
    // the same Date instances.
    if(obj.getId()!=null)this.setId(obj.getId());
    if(obj.getFromId()!=null)this.setFromId(obj.getFromId());
    if(obj.getToId()!=null)this.setToId(obj.getToId());
    if(obj.getSubject()!=null)this.setSubject(obj.getSubject());
    if(obj.getMessage()!=null)this.setMessage(obj.getMessage());
    if(obj.getHtmlMessage()!=null)this.setHtmlMessage(obj.getHtmlMessage());
    if(obj.getTimeReceived()!=null)this.setTimeReceived(obj.getTimeReceived());
    if(obj.getTimeSent()!=null)this.setTimeSent(obj.getTimeSent());
    if(obj.isRead()!=null)this.setRead(obj.isRead());
  }
}
