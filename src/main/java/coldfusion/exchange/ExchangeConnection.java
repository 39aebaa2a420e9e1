/*
 * Defines the abstract Exchange connection that concrete back ends extend, declaring the calendar,
 * contact, task, message, folder, conversation, room and availability operations they must
 * implement. The one shared state is the ExchangeLoginInfo in loginInfo, which the constructor
 * sets and setLoginInfo can replace, and every concrete helper here reads it. formBasedLogin posts
 * the credentials to the form login URL and returns the session cookie from a redirect.
 * getMetadata flattens the connection settings into a Struct, and
 * getExchangeServerDecimalSeperator picks '.' or ',' from the configured server language.
 */
package coldfusion.exchange;

import coldfusion.exchange.webservice.AvailabilityData;
import coldfusion.exchange.webservice.CFConversationFilter;
import coldfusion.exchange.webservice.CFUserAvailability;
import coldfusion.exchange.webservice.EmailAddress;
import coldfusion.runtime.Struct;
import coldfusion.util.CFDumpable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.BasicNameValuePair;

/**
 * Exchange Connection provides functionality to access Microsoft Exchange
 * Server.
 *
 * 
 */

public abstract class ExchangeConnection implements CFDumpable{
    

    /**
     * Returned by getExchangeServerDecimalSeperator for English, empty, null or unlisted
     * languages, while commaSeperator is returned for the listed languages and countries.
     */
    public static final char dotSeperator = '.';
    public static final char commaSeperator = ',';
    
    public static final String CALENDAR_FOLDER_CLASS = "IPF.Appointment";

    /**
     * Protected so subclasses can read it directly. formBasedLogin and getMetadata go through
     * getLoginInfo, so a subclass overriding that getter changes what they see, while
     * getExchangeServerDecimalSeperator reads the field itself.
     */
    protected ExchangeLoginInfo loginInfo;

    public ExchangeConnection(ExchangeLoginInfo loginInfo)
    {
      this.loginInfo = loginInfo;
    }
    
    /**
     * Most operations below declare Throwable, so callers must catch or propagate anything; isOpen
     * and every method from getExchangeFolderInfo onward declare no checked exceptions.
     */
    public abstract void closeConnection();
    public abstract void login()throws Throwable;
    public abstract void logoff();
    public abstract ArrayList getAppointments( AppointmentFilterInfo appointmentFilterInfo ) throws Throwable;
    public abstract ArrayList getAppointmentOccurences( AppointmentFilterInfo appointmentFilterInfo ) throws Throwable;
    public abstract void createAppointment( ExchangeAppointment appointment, boolean invites ) throws Throwable;
    public abstract void deleteAppointments( String[] appointmentUIds, boolean cancelAppointment, String folder ) throws Throwable;
    public abstract void modifyAppointments( AppointmentFilterInfo appointmentFilterInfo, 
    		String[] property, ExchangeAppointment appointment, 
                                    String[] updatedAppointmentUIds, Object[] extraValues, boolean invites ) throws Throwable;
    public abstract void modifyAppointment( AppointmentFilterInfo appointmentFilterInfo, 
                                    ExchangeAppointment appointment, boolean invites ) throws Throwable;
    public abstract void deleteAppointment(String uid)throws Throwable;
    public abstract void createAppointment( ExchangeAppointment appointment, 
                                            String[] formatedStartDate, Object[] formatedEndDate, boolean invites ) 
                                            throws Throwable;
    public abstract void modifyAppointment( AppointmentFilterInfo appointmentFilterInfo, 
    		ExchangeAppointment exchangeAppointment, String[] dateStartFields, Object[] dateStartsFieldsValues, boolean invites)  throws Throwable;
    public abstract ArrayList getAppointmentAttachments(String appointmentUid,boolean includeContent)throws Throwable ;
    public abstract  void deleteAppointmentAttachments(String appointmentUid,String[] attachmentNames) throws Throwable;
    
    
    public abstract ArrayList getContacts(ContactFilterInfo contactFilterInfo ) throws Throwable;
    public abstract void createContact( ExchangeContact contact ) throws Throwable;
    public abstract void modifyContacts( String[] property, ExchangeContact contact) throws Throwable;
    public abstract void deleteContacts( String[] filter ) throws Throwable;

    public ExchangeLoginInfo getLoginInfo()
    {
      return this.loginInfo;
    }

    /**
     * Replaces the login details. Later calls to formBasedLogin, getMetadata and the separator
     * lookup use the new object, and nothing here touches a session an implementation already
     * opened.
     */
    public void setLoginInfo( ExchangeLoginInfo loginInfo )
    {
      this.loginInfo = loginInfo;
    }

    public abstract void responseToMeetingRequest(String uid,int response,boolean send,String message) throws Throwable;
     
    public abstract void addContactAttachments(String uid,String[] names,Object[] values)throws Throwable ;
    public abstract ArrayList getContactAttachments(String uid,boolean includeContent)throws Throwable ;
    public abstract  void deleteContactAttachments(String uid,String[] filters) throws Throwable;
    public abstract void modifyContact( ExchangeContact contact, String[] formatedStartDate, Object[] formatedEndDate)throws Throwable; 
    public abstract void createContact( ExchangeContact contact, String[] formatedStartDate, Object[] formatedEndDate)throws Throwable;

    
    //This method will return arraylist of task objects
    public abstract ArrayList getTasks(TaskFilterInfo filter) throws Throwable;
    public abstract void modifyTask(ExchangeTask et)throws Throwable;
    public abstract void modifyTask(ExchangeTask et,String[] dates,Object[] values) throws Throwable;
    public abstract void createTask(ExchangeTask task)throws Throwable;
    public abstract void createTask(ExchangeTask task,String[] dateFields,Object[] values)throws Throwable;
    public abstract void deleteTasks(String[] uids)throws  Throwable;
    public abstract void addTaskAttachments(String uid,String[] names,Object[] values)throws Throwable;
    public abstract ArrayList getTaskAttachments(String uid,boolean includeContent) throws Throwable;
    public abstract void deleteTaskAttachments(String uid,String[] attachmentNames)throws Throwable;
    
    
    public abstract ArrayList getMessages( MessageFilterInfo mFilter ) throws Throwable;
    public abstract void createMessage( ExchangeMessage msg,String[] dateFields,Object[] values) throws Throwable;
    //modify all possible field values..
    public abstract void modifyMessage( ExchangeMessage msg) throws Throwable;
    public abstract void modifyMessage( ExchangeMessage msg,String[] dateFields,Object[] values)throws Throwable;
    public abstract void deleteMessages( String[] uids ) throws Throwable; 
    public abstract void deleteMessages( String[] uids, String folder ) throws Throwable;
    
    public abstract void addMessageAttachments(String uid,String[] names,Object[] values)throws Throwable;
    public abstract ArrayList getMessageAttachments(String uid,boolean includeContent) throws Throwable;
    public abstract ArrayList getMessageAttachments(String uid,boolean includeContent, String folder)throws Throwable;
    public abstract void deleteMessageAttachments(String uid,String[] attachmentNames)throws Throwable;
    public abstract void deleteMessageAttachments(String uid,String[] attachmentNames, String folder)throws Throwable;
    public abstract ArrayList getMessageMeetingInfo(String uid,String folder)throws Throwable;
   
    public abstract boolean isOpen();
    public abstract ArrayList getSubFolders(String path,boolean includeContent)throws Throwable;
    public abstract void moveMessages( MessageFilterInfo filter, String newFolderPath)throws Throwable;
    public abstract void createFolder(String folderPath,ExchangeFolderExtendedInfo exfi)throws Throwable; 
    
 
    public abstract ExchangeFolder getExchangeFolderInfo(String uri,boolean addAttributes,String mailbox);
    public abstract ExchangeFolderExtendedInfo getExchangeExtendedFolderInfo(String uri,boolean addAttributes,String mailbox);
    public abstract ArrayList getSubFolders(String uri,FolderFilterInfo filter);

    public abstract String copyFolder(String sourceFolder,String destinationFolder);
    public abstract void deleteFolder(String[] uris,DeleteType deleteType);
    public abstract String moveFolder(String sourceFolder,String destinationFolder);
    public abstract void updateFolder(String folderUri,ExchangeFolderExtendedInfo info);
    public abstract void emptyFolder(String folderUri,DeleteType deleteType,boolean associatedItems);
    public abstract ArrayList getRoomList();
    public abstract ArrayList getRooms(EmailAddress email);
    public abstract CFUserAvailability getUserAvailability(List<String> ids,Date startTime,Date stopTime,AvailabilityData data);
    

    
    public abstract ArrayList getConversations(String folderPath,CFConversationFilter filter);

    public abstract void copyConversations(String folderPath, String convId, String targetPath) ;
    public abstract void moveConversations(String folderPath, String convId, String targetPath);
    public abstract void setReadStateToConversations(String folderPath, String convId,boolean isRead);
    public abstract void deleteConversations(String folderPath, String convId,DeleteType type);
    /**
     * To perform Form based authentication.
     * @return the session cookie returned on a redirect, or null on a 200 response
     * @throws Throwable
     */

    public String formBasedLogin()throws Throwable{
        // Declared outside the try so the finally block can close it whether the request returns
        // normally, returns early or throws.
        CloseableHttpClient client = null;
        try {
            ExchangeLoginInfo loginInfo = this.getLoginInfo();
            // Uses the explicitly configured form URL when one is set, otherwise the default
            // owaauth.dll path built from protocol, host and port.
            String url = loginInfo.getUrlForFormedBasedAuthentication();
            HttpPost postMethod = new HttpPost(url);
            // The body is URL-encoded form data, matching the entity set below.
            postMethod.addHeader(
                new BasicHeader("Content-Type", "application/x-www-form-urlencoded"));

            // The destination field is the mailbox URL from getExchangeUrl, so protocol, host,
            // port, app name and mailbox should be set before calling. The password travels in the
            // form body.
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("destination", loginInfo.getExchangeUrl()));
            params.add(new BasicNameValuePair("username", loginInfo.getMailId()));
            params.add(new BasicNameValuePair("password", loginInfo.getUserPassword()));
            // Without a charset argument, HttpClient encodes this form as ISO-8859-1.
            postMethod.setEntity(new UrlEncodedFormEntity(params));


            String proxyHost = loginInfo.getProxyHost();
            int proxyPort = loginInfo.getProxyPort();
            HttpClientBuilder clientBuilder = HttpClientBuilder.create();
            // The proxy is applied only when a host is set; a proxy port left at -1 makes HttpHost
            // use the scheme's default port.
            if(proxyHost!=null){
                HttpHost proxy = new HttpHost(proxyHost, proxyPort);
                clientBuilder.setProxy(proxy);
            }
            // Allows one retry on an I/O failure and none once the request has been sent, so the
            // retry handler never posts the credentials a second time.
            client = clientBuilder.setRetryHandler(new DefaultHttpRequestRetryHandler(1, false)).build();
            // HttpClient's default redirect strategy does not follow a 302 for POST, so a 302
            // answer reaches the status check below instead of being followed.
            HttpResponse response = client.execute(postMethod);
            int status = response.getStatusLine().getStatusCode();
            // Only a 302 with a session cookie counts as a successful login. A 200, or a 302
            // without a cookie, returns null, and every other status becomes a
            // ClientProtocolException carrying the status line.
            if (status != HttpStatus.SC_OK) {
                if (status == HttpStatus.SC_MOVED_TEMPORARILY) {
                    // Only the first Set-Cookie header's value is returned, so when a response
                    // carries two such headers, the second is not passed back.
                    return response.containsHeader("Set-Cookie")
                        ? response.getFirstHeader("Set-Cookie").getValue() : null;
                } else {
                    throw new ClientProtocolException(response.getStatusLine().toString());
                }
            }
        }
        catch (Throwable t) {
        	throw t;
        }
        finally {
            // Errors while closing are swallowed so they cannot replace the returned cookie or an
            // exception already propagating.
            if (client != null)
                try {client.close();} catch (Exception e) {}
        }
        // Reached only after a 200 response, since every other path returns or throws inside the
        // try.
        return null;
    }
    
    public Object getMetadata() {
        
        // Builds a fresh Struct on each call from the current login info; the password is not
        // among the keys.
        ExchangeLoginInfo loginInfo = getLoginInfo();
        Map mp = new Struct();
        
        mp.put("ExchangeHost", loginInfo.getExchangeHost());
        mp.put("MailBoxName", loginInfo.getMailBoxName());
        mp.put("MailId", loginInfo.getMailId());

        // A port of -1 means none was set and is reported as 80; any other value is reported as
        // given.
        int portVal = -1;       
        if((portVal = loginInfo.getPort())==-1)
        	portVal = 80;
        mp.put("Port", new Integer(portVal));
        mp.put("Protocol", loginInfo.getProtocol());

        String proxyHost;
        // Proxy keys are added only when set, so a connection without a proxy has no ProxyHost or
        // ProxyPort entry at all. portVal is reused for the proxy port.
        if((proxyHost = loginInfo.getProxyHost()) != null)
        	mp.put("ProxyHost", proxyHost);
        if((portVal = loginInfo.getProxyPort()) != -1)
        	mp.put("ProxyPort", new Integer(portVal));
                
        return mp;
    }
    
    /**
     * Fixed label, independent of the login details.
     */
    public String getLabel() {
        return "ExchangeConnection";
    }    

    
    public char getExchangeServerDecimalSeperator(){
    	// The ExchangeLoginInfo setter trims the value and ignores null, so its default "english"
    	// normally applies; the null check still covers an overridden getter.
    	String language = this.loginInfo.getExchangeServerLanguage();
        if(language == null)
            return dotSeperator;

        // Lowercased so the matching is case-insensitive, e.g. "German" and "GERMAN" both hit the
        // german prefix.
        language = language.toLowerCase();

        // Only exactly "english" short-circuits here. A value like "English (UK)" falls through,
        // matches none of the prefixes below and still gets '.'.
        if(language.equals("english") || language.length() == 0)
            return dotSeperator;
        
        // Prefix matching lets regional forms match, e.g. "Swedish (Finland)" lowercases to
        // "swedish (finland)", starts with "swedish" and yields ','. Language and country
        // spellings are both listed, as with "spanish" and "spain".
        if(   language.startsWith("bulgaria") 
           || language.startsWith("spanish") 
           || language.startsWith("spain") 
           || language.startsWith("french")
           || language.startsWith("german")
           || language.startsWith("chinese")
           || language.startsWith("china")
           || language.startsWith("croatia")
           || language.startsWith("czech")
           || language.startsWith("danish")
           || language.startsWith("denmark")
           || language.startsWith("dutch")
           || language.startsWith("netherlands")
           || language.startsWith("greek")
           || language.startsWith("greece")
           || language.startsWith("hungarian")
           || language.startsWith("hungary")
           || language.startsWith("iceland")
           || language.startsWith("indonesia")
           || language.startsWith("bahasa")
           || language.startsWith("italian")
           || language.startsWith("italy")
           || language.startsWith("latvia")
           || language.startsWith("lithuania")
           || language.startsWith("norwegian")
           || language.startsWith("norway")
           || language.startsWith("bokmal")
           || language.startsWith("polish")
           || language.startsWith("poland")
           || language.startsWith("romania")
           || language.startsWith("russia")
           || language.startsWith("serbia")
           || language.startsWith("slovak")
           || language.startsWith("slovenia")
           || language.startsWith("swedish")
           || language.startsWith("sweden")
           || language.startsWith("turkish")
           || language.startsWith("turkey")
           || language.startsWith("ukrain")
           || language.startsWith("vietnam"))
        {
            return commaSeperator;
        }
        
        // Any language that matches no listed prefix gets '.'.
        return dotSeperator;
    }


}
