/*
 * Holds the settings for reaching an Exchange server: credentials, host, protocol, port, proxy,
 * mailbox, server language, form-login options, folder name mapping and version. Unset ports are
 * -1, and both URL builders insert a port only when it is not -1. The defaults are protocol
 * "http", app name "exchange", language "english" and version "2007", so ExchangeConnectionFactory
 * picks WebDAV unless a version is set. getMailBoxName fills itself in from the mail id on first
 * read, and equals compares only the identity fields.
 */
package coldfusion.exchange;

import java.util.Map;

public abstract class ExchangeLoginInfo
{

  private String mailId;
  private String exchangeHost;
  private String userPassword;
  private String domainName;
  private String proxyHost ;
  /**
   * -1 means no proxy port is set; getMetadata then omits ProxyPort.
   */
  private int proxyPort=-1;
  private String protocol="http";
  /**
   * -1 means no port is set: the built URLs leave it out and getMetadata reports 80.
   */
  private int port=-1;
  private String mailBoxName=null;
  private String exchangeServerLanguage = "english";
  private boolean formBasedAuthentication=false;
  private String exchangeAppName = "exchange";
  private String formBasedAuthenticationUrl=null;
  private Map folderNameMapping = null;
  private String exchangeVersion = _2007;
  
  public static final String _2007 = "2007";
  public static final String _2010 = "2010";
  public static final String _2010_SP1 = "2010_SP1"; 
  public static final String _2010_SP2 = "2010_SP2";
  public static final String _2003 = "2003";
  public static final String _2013 = "2013";
  public static final String _2016 = "2016";
    
  
  public ExchangeLoginInfo()
  {

  }
  
  public int getPort(){
    return port;
  }
  
  public String getProtocol(){
    return protocol;
  }
  
  public String getProxyHost(){
    return proxyHost;
  }
  
  public int getProxyPort(){
    return proxyPort;
  }
  
  public void setPort(int port){
    this.port=port;
  }
  
  public void setProtocol(String protocol){
    this.protocol=protocol;
  }
  
  public void setProxyHost(String proxyHost){
    this.proxyHost=proxyHost;
  }
  
  public void setProxyPort(int proxyPort){
    this.proxyPort=proxyPort;
  }
  
  /**
   * Two logins are equal when domain, host, mail id, password and mailbox match ignoring case;
   * a field left unset matches only an unset field.
   * Protocol, ports, proxy, language and version are not compared.
   */
  public boolean equals(Object obj){
    if(obj==null)return false;
    if(!(obj instanceof ExchangeLoginInfo))return false;
    ExchangeLoginInfo info=(ExchangeLoginInfo) obj;
    if(info.getDomainName()==null ? this.getDomainName()!=null : !info.getDomainName().equalsIgnoreCase(this.getDomainName()))
      return false;
    if(info.getExchangeHost()==null ? this.getExchangeHost()!=null : !info.getExchangeHost().equalsIgnoreCase(this.getExchangeHost()))
      return false;
    if(info.getMailId()==null ? this.getMailId()!=null : !info.getMailId().equalsIgnoreCase(this.getMailId()))
      return false;
    if(info.getUserPassword()==null ? this.getUserPassword()!=null : !info.getUserPassword().equalsIgnoreCase(this.getUserPassword()))
      return false;
    if(info.getMailBoxName()==null ? this.getMailBoxName()!=null : !info.getMailBoxName().equalsIgnoreCase(this.getMailBoxName()))
      return false;
    
    return true;
    
  }

  public String getDomainName()
  {
    return this.domainName;
  }

  public void setDomainName( String domainName )
  {
    this.domainName = domainName;
  }


  public String getExchangeHost()
  {
    return this.exchangeHost;
  }

  public void setExchangeHost( String exchangeHost )
  {
    this.exchangeHost = exchangeHost;
  }


  public String getMailId()
  {
    return this.mailId;
  }

  public void setMailId( String mailId )
  {
    this.mailId = mailId;
  }


  public String getUserPassword()
  {
    return this.userPassword;
  }

  public void setUserPassword( String userPassword )
  {
    this.userPassword = userPassword;
  }
  
  public String getExchangeUrl()
  {
    StringBuffer buf = new StringBuffer(protocol);
    buf.append("://");
    buf.append(this.exchangeHost);
    if(port!=-1){
      buf.append(":"+port);
    }
    buf.append("/"+getExchangeAppName()+"/");
    buf.append(this.getMailBoxName());
    return buf.toString();
  }
  
  public String getUrlForFormedBasedAuthentication()
  {
  	// An explicit form URL takes precedence over the built one; otherwise the path is the fixed
  	// owaauth.dll location on the configured host and port.
  	if(getFormBasedAuthenticationUrl() != null)
  		return getFormBasedAuthenticationUrl();
  	
    StringBuffer buf = new StringBuffer(protocol);
    buf.append("://");
    buf.append(this.exchangeHost);
    if(port!=-1){
      buf.append(":"+port);
    }
    buf.append("/exchweb/bin/auth/owaauth.dll");

    return buf.toString();
  }

  // Defaults the mailbox name to the mail id, dropping any domain prefix before a backslash;
  // stays null while neither is set
  public String getMailBoxName(){
    if(mailBoxName==null && mailId!=null){
      // The derived value is stored in the field, so changing the mail id afterwards does not
      // change it; only setMailBoxName does.
      this.mailBoxName=this.mailId;
      int index=-1;
      if((index=mailBoxName.indexOf('\\'))>=0)
        this.mailBoxName= this.mailBoxName.substring(index+1);
    }
    return this.mailBoxName;
  }
  
  public void setMailBoxName( String mailBoxName )
  {
    this.mailBoxName = mailBoxName;
  }
  
  public String getExchangeServerLanguage(){
      return this.exchangeServerLanguage;
  }
  
  public void setExchangeServerLanguage(String language){
      // Null is ignored, so the language never becomes null through this setter, which lets
      // isEnglishExchangeServer call equalsIgnoreCase without a null check. Surrounding spaces are
      // trimmed.
      if(language != null)
          this.exchangeServerLanguage = language.trim();
  }

  public Map getFolderNameMapping()
  {
    return this.folderNameMapping;
  }

  public void setFolderNameMapping( Map folderNameMapping )
  {
    this.folderNameMapping = folderNameMapping;
  }
  
  /**
   * Exact match ignoring case: "English" counts as English, but "English (UK)" does not.
   */
  public boolean isEnglishExchangeServer(){
      if(this.getExchangeServerLanguage().equalsIgnoreCase("english"))
          return true;

      return false;
  }
  
  public boolean isFormBasedAuthentication(){
  	return formBasedAuthentication;
  }
  
  public void setFormBasedAuthentication(boolean formBasedAuthentication){
  	this.formBasedAuthentication = formBasedAuthentication;
  }

public String getExchangeAppName() {
	return exchangeAppName;
}

public void setExchangeAppName(String exchangeAppName) {
	this.exchangeAppName = exchangeAppName;
}

public String getFormBasedAuthenticationUrl() {
	return formBasedAuthenticationUrl;
}

public void setFormBasedAuthenticationUrl(String formBasedAuthenticationUrl) {
	this.formBasedAuthenticationUrl = formBasedAuthenticationUrl;
}

public void setExchangeVersion(String exchangeVersion){
    this.exchangeVersion = exchangeVersion;
}

public String getExchangeVersion(){
    return this.exchangeVersion;
}

}
