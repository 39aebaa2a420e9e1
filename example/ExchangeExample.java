/*
 * Builds one ExchangeLoginInfo and hands it to ExchangeConnectionFactory twice, then loads two
 * messages into a MailQuery and prints it. The first call gives a WebDAV connection, which logs in
 * through the local form-login endpoint and prints its state. Then only the version is changed,
 * and the second call gives an Exchange Web Services connection whose requested version is
 * printed. Both connections are closed inside the try block, before the endpoint closes.
 */
import coldfusion.exchange.ExchangeConnection;
import coldfusion.exchange.ExchangeConnectionFactory;
import coldfusion.exchange.ExchangeLoginInfo;
import coldfusion.exchange.ExchangeMessage;
import coldfusion.exchange.webdav.WebDAVConnection;
import coldfusion.exchange.webservice.EWSConnection;
import coldfusion.exchange.webservice.InternetHeaders;
import coldfusion.tagext.net.exchange.MailQuery;

import exchangestub.FormLoginEndpoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * The README's example: logs in through the stand-in login endpoint, gets an Exchange Web
 * Services connection, and turns two messages into a mail query.
 */
public class ExchangeExample {

    public static void main(String[] args) throws Throwable {
        // The endpoint is made with the same user and password that are set on info below, and its
        // port is read back from it, so the connections reach this endpoint.
        try (FormLoginEndpoint endpoint = new FormLoginEndpoint("CORP\\jdoe", "secret")) {
            ExchangeLoginInfo info = new ExchangeLoginInfo() {};
            info.setExchangeHost("localhost");
            info.setPort(endpoint.getPort());
            info.setMailId("CORP\\jdoe");
            info.setUserPassword("secret");
            info.setDomainName("CORP");
            info.setFormBasedAuthentication(true);
            info.setExchangeServerLanguage("German");

            // The cast relies on the factory returning a WebDAVConnection for these settings; any
            // other class makes it throw ClassCastException.
            WebDAVConnection webdav = (WebDAVConnection) ExchangeConnectionFactory.createExchangeConnection(info);
            // With form-based authentication set, login opens the connection only if the form
            // login yields a session cookie; when it does not, isOpen prints false and the cookie
            // prints null.
            webdav.login();
            System.out.println("2007 connection open: " + webdav.isOpen());
            System.out.println("session cookie: " + webdav.getSessionCookie());
            System.out.println("metadata: " + webdav.getMetadata());
            System.out.println("decimal separator for German: " + webdav.getExchangeServerDecimalSeperator());
            webdav.closeConnection();

            // Only the version changes here, so host, port and credentials carry over and the new
            // connection addresses the same endpoint port at /EWS/Exchange.asmx.
            info.setExchangeVersion(ExchangeLoginInfo._2010_SP1);
            ExchangeConnection ews = ExchangeConnectionFactory.createExchangeConnection(info);
            System.out.println("2010_SP1 connection: " + ews.getClass().getSimpleName()
                + ", version " + ((EWSConnection) ews).getExchangeVersion());
            ews.closeConnection();
        }

        ExchangeMessage response = new ExchangeMessage();
        response.setId("msg-1");
        response.setSubject("Accepted: Design review");
        response.setMessageType(ExchangeMessage.CALENDAR_RESPONSE_MESSAGE_TYPE);
        response.setMeetingResponseType(ExchangeMessage.RESPONSE_ACCEPT);
        // new Date(0) is the epoch instant, millisecond zero.
        response.setLastModified(new Date(0));
        ExchangeMessage mail = new ExchangeMessage();
        mail.setId("msg-2");
        mail.setSubject("Minutes");
        mail.setMessageType(ExchangeMessage.MAIL_MESSAGE_TYPE);
        InternetHeaders headers = new InternetHeaders();
        headers.addHeader("Received", "from relay1.example.test");
        headers.addHeader("Received", "from relay2.example.test");
        mail.setHeaders(headers);

        MailQuery query = new MailQuery();
        // Arrays.asList alone returns a fixed-size list that is not a java.util.ArrayList, so its
        // contents are copied into one.
        query.populate(new ArrayList<ExchangeMessage>(Arrays.asList(response, mail)));
        System.out.println("mail query columns: " + Arrays.toString(query.getColumnNames()));
        for (int row = 0; row < query.getRowCount(); row++) {
            StringBuilder line = new StringBuilder("row " + row + ":");
            // Null cells are skipped, so each line names only the columns that message fills; a
            // row with none prints just its "row N:" prefix.
            for (int column = 0; column < query.getColumnNames().length; column++) {
                Object value = query.getCell(row, column);
                if (value != null)
                    line.append(' ').append(query.getColumnNames()[column]).append('=').append(value);
            }
            System.out.println(line);
        }
    }
}
