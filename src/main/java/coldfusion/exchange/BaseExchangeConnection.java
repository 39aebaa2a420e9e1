/*
 * Gives the two protocol connections in this document one shared open flag: their login methods
 * set it, and logoff and closeConnection here clear it. A connection therefore reports closed from
 * construction until login succeeds, and login can open it again after it has been closed. Every
 * item, folder, room, availability and conversation method below is a one-line body that builds
 * its exception through unsupported with the method's own name. A subclass that performs an
 * operation must override that exact overload.
 */
package coldfusion.exchange;

import coldfusion.exchange.webservice.AvailabilityData;
import coldfusion.exchange.webservice.CFConversationFilter;
import coldfusion.exchange.webservice.CFUserAvailability;
import coldfusion.exchange.webservice.EmailAddress;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Base of the connections ExchangeConnectionFactory creates. It keeps whether the connection is
 * open; login is left to each protocol. The operations on appointments, contacts, tasks,
 * messages, attachments, folders, rooms, availability and conversations are not carried out by
 * this library: each throws UnsupportedOperationException naming the operation.
 */
public abstract class BaseExchangeConnection extends ExchangeConnection
{
    /**
     * Protected so that subclass login methods can set it; it starts false, and WebDAVConnection
     * leaves it false when a form login returns no cookie.
     */
    protected boolean open = false;

    /**
     * The login settings go to ExchangeConnection, and the subclasses read them back through the
     * inherited loginInfo field when they log in or build their service URL.
     */
    public BaseExchangeConnection(ExchangeLoginInfo loginInfo)
    {
        super(loginInfo);
    }

    /**
     * Reports only the local flag and asks nothing of the server, so it stays true after the
     * server drops a session until logoff or closeConnection runs.
     */
    public boolean isOpen() { return open; }
    /**
     * Releases nothing itself; a subclass holding a resource must override it, and it must call
     * super so the flag is cleared.
     */
    public void logoff() { open = false; }
    /**
     * EWSConnection overrides this to call it first and then close its ExchangeService, so both
     * the flag and the service are cleared.
     */
    public void closeConnection() { open = false; }

    /**
     * Returns the exception rather than throwing it, so callers write throw unsupported(...), and
     * non-void methods then need no return statement. For example, unsupported("getTasks") gives
     * the message "getTasks is not supported by this connection".
     */
    private static UnsupportedOperationException unsupported(String operation)
    {
        return new UnsupportedOperationException(operation + " is not supported by this connection");
    }

    /**
     * UnsupportedOperationException is unchecked, so these methods declare nothing and callers
     * find out only at run time; the list-returning ones use raw ArrayList, which leaves the
     * element type unchecked.
     */
    public ArrayList getAppointments(AppointmentFilterInfo appointmentFilterInfo) { throw unsupported("getAppointments"); }
    public ArrayList getAppointmentOccurences(AppointmentFilterInfo appointmentFilterInfo) { throw unsupported("getAppointmentOccurences"); }
    /**
     * Both createAppointment overloads pass the same name, so the message does not tell them
     * apart; only the stack trace shows which one was called.
     */
    public void createAppointment(ExchangeAppointment appointment, boolean invites) { throw unsupported("createAppointment"); }
    public void deleteAppointments(String[] appointmentUIds, boolean cancelAppointment, String folder) { throw unsupported("deleteAppointments"); }
    public void modifyAppointments(AppointmentFilterInfo appointmentFilterInfo, String[] property, ExchangeAppointment appointment, String[] updatedAppointmentUIds, Object[] extraValues, boolean invites) { throw unsupported("modifyAppointments"); }
    public void modifyAppointment(AppointmentFilterInfo appointmentFilterInfo, ExchangeAppointment appointment, boolean invites) { throw unsupported("modifyAppointment"); }
    public void deleteAppointment(String uid) { throw unsupported("deleteAppointment"); }
    public void createAppointment(ExchangeAppointment appointment, String[] formatedStartDate, Object[] formatedEndDate, boolean invites) { throw unsupported("createAppointment"); }
    public void modifyAppointment(AppointmentFilterInfo appointmentFilterInfo, ExchangeAppointment exchangeAppointment, String[] dateStartFields, Object[] dateStartsFieldsValues, boolean invites) { throw unsupported("modifyAppointment"); }
    public ArrayList getAppointmentAttachments(String appointmentUid, boolean includeContent) { throw unsupported("getAppointmentAttachments"); }
    public void deleteAppointmentAttachments(String appointmentUid, String[] attachmentNames) { throw unsupported("deleteAppointmentAttachments"); }
    /**
     * Contact methods throw before reading any argument, so a null filter or contact gets the same
     * exception and never a NullPointerException.
     */
    public ArrayList getContacts(ContactFilterInfo contactFilterInfo) { throw unsupported("getContacts"); }
    public void createContact(ExchangeContact contact) { throw unsupported("createContact"); }
    public void modifyContacts(String[] property, ExchangeContact contact) { throw unsupported("modifyContacts"); }
    public void deleteContacts(String[] filter) { throw unsupported("deleteContacts"); }
    /**
     * The response code and the send flag are not read before the throw, so any value gives the
     * same exception.
     */
    public void responseToMeetingRequest(String uid, int response, boolean send, String message) { throw unsupported("responseToMeetingRequest"); }
    public void addContactAttachments(String uid, String[] names, Object[] values) { throw unsupported("addContactAttachments"); }
    public ArrayList getContactAttachments(String uid, boolean includeContent) { throw unsupported("getContactAttachments"); }
    public void deleteContactAttachments(String uid, String[] filters) { throw unsupported("deleteContactAttachments"); }
    public void modifyContact(ExchangeContact contact, String[] formatedStartDate, Object[] formatedEndDate) { throw unsupported("modifyContact"); }
    public void createContact(ExchangeContact contact, String[] formatedStartDate, Object[] formatedEndDate) { throw unsupported("createContact"); }
    /**
     * modifyTask and createTask each have two overloads, and each pair shares one name in its
     * message.
     */
    public ArrayList getTasks(TaskFilterInfo filter) { throw unsupported("getTasks"); }
    public void modifyTask(ExchangeTask et) { throw unsupported("modifyTask"); }
    public void modifyTask(ExchangeTask et, String[] dates, Object[] values) { throw unsupported("modifyTask"); }
    public void createTask(ExchangeTask task) { throw unsupported("createTask"); }
    public void createTask(ExchangeTask task, String[] dateFields, Object[] values) { throw unsupported("createTask"); }
    public void deleteTasks(String[] uids) { throw unsupported("deleteTasks"); }
    public void addTaskAttachments(String uid, String[] names, Object[] values) { throw unsupported("addTaskAttachments"); }
    public ArrayList getTaskAttachments(String uid, boolean includeContent) { throw unsupported("getTaskAttachments"); }
    public void deleteTaskAttachments(String uid, String[] attachmentNames) { throw unsupported("deleteTaskAttachments"); }
    /**
     * The message operations include overloads that take a folder; each throws the same message as
     * the overload without the folder.
     */
    public ArrayList getMessages(MessageFilterInfo mFilter) { throw unsupported("getMessages"); }
    public void createMessage(ExchangeMessage msg, String[] dateFields, Object[] values) { throw unsupported("createMessage"); }
    public void modifyMessage(ExchangeMessage msg) { throw unsupported("modifyMessage"); }
    public void modifyMessage(ExchangeMessage msg, String[] dateFields, Object[] values) { throw unsupported("modifyMessage"); }
    public void deleteMessages(String[] uids) { throw unsupported("deleteMessages"); }
    public void deleteMessages(String[] uids, String folder) { throw unsupported("deleteMessages"); }
    public void addMessageAttachments(String uid, String[] names, Object[] values) { throw unsupported("addMessageAttachments"); }
    public ArrayList getMessageAttachments(String uid, boolean includeContent) { throw unsupported("getMessageAttachments"); }
    public ArrayList getMessageAttachments(String uid, boolean includeContent, String folder) { throw unsupported("getMessageAttachments"); }
    public void deleteMessageAttachments(String uid, String[] attachmentNames) { throw unsupported("deleteMessageAttachments"); }
    public void deleteMessageAttachments(String uid, String[] attachmentNames, String folder) { throw unsupported("deleteMessageAttachments"); }
    public ArrayList getMessageMeetingInfo(String uid, String folder) { throw unsupported("getMessageMeetingInfo"); }
    /**
     * The two getSubFolders overloads, one taking a content flag and one taking a
     * FolderFilterInfo, both report "getSubFolders".
     */
    public ArrayList getSubFolders(String path, boolean includeContent) { throw unsupported("getSubFolders"); }
    public void moveMessages(MessageFilterInfo filter, String newFolderPath) { throw unsupported("moveMessages"); }
    public void createFolder(String folderPath, ExchangeFolderExtendedInfo exfi) { throw unsupported("createFolder"); }
    public ExchangeFolder getExchangeFolderInfo(String uri, boolean addAttributes, String mailbox) { throw unsupported("getExchangeFolderInfo"); }
    public ExchangeFolderExtendedInfo getExchangeExtendedFolderInfo(String uri, boolean addAttributes, String mailbox) { throw unsupported("getExchangeExtendedFolderInfo"); }
    public ArrayList getSubFolders(String uri, FolderFilterInfo filter) { throw unsupported("getSubFolders"); }
    public String copyFolder(String sourceFolder, String destinationFolder) { throw unsupported("copyFolder"); }
    /**
     * deleteFolder and emptyFolder take a DeleteType, but it is never read, so any value, null
     * included, gives the same exception.
     */
    public void deleteFolder(String[] uris, DeleteType deleteType) { throw unsupported("deleteFolder"); }
    public String moveFolder(String sourceFolder, String destinationFolder) { throw unsupported("moveFolder"); }
    public void updateFolder(String folderUri, ExchangeFolderExtendedInfo info) { throw unsupported("updateFolder"); }
    public void emptyFolder(String folderUri, DeleteType deleteType, boolean associatedItems) { throw unsupported("emptyFolder"); }
    /**
     * The room and availability methods throw before any request is built, so a caller never gets
     * an empty list or a CFUserAvailability back from this class.
     */
    public ArrayList getRoomList() { throw unsupported("getRoomList"); }
    public ArrayList getRooms(EmailAddress email) { throw unsupported("getRooms"); }
    public CFUserAvailability getUserAvailability(List<String> ids, Date startTime, Date stopTime, AvailabilityData data) { throw unsupported("getUserAvailability"); }
    /**
     * Each conversation operation takes a folder path and a conversation id, and none of them
     * reads either before throwing.
     */
    public ArrayList getConversations(String folderPath, CFConversationFilter filter) { throw unsupported("getConversations"); }
    public void copyConversations(String folderPath, String convId, String targetPath) { throw unsupported("copyConversations"); }
    public void moveConversations(String folderPath, String convId, String targetPath) { throw unsupported("moveConversations"); }
    public void setReadStateToConversations(String folderPath, String convId, boolean isRead) { throw unsupported("setReadStateToConversations"); }
    public void deleteConversations(String folderPath, String convId, DeleteType type) { throw unsupported("deleteConversations"); }
}
