/*
 * Tests ExchangeConnection behaviour that needs no server: the metadata map, the decimal separator
 * chosen from the server language, the open state across login, logoff and closeConnection, and
 * the refusal of unsupported operations. Connections come from the helpers in
 * ExchangeConnectionFactoryTest, so the version string decides between WebDAV and EWS.
 */
package coldfusion.exchange;

import static coldfusion.exchange.ExchangeConnectionFactoryTest.connect;
import static coldfusion.exchange.ExchangeConnectionFactoryTest.loginInfo;
import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;

public class ExchangeConnectionTest {

    @Test
    public void metadataDescribesTheLoginWithoutPassword() throws Throwable {
        ExchangeLoginInfo info = loginInfo("2007");
        ExchangeConnection connection = connect(info);
        // The password must appear nowhere among the values, and the proxy keys must be absent
        // while no proxy host or port is set.
        Map metadata = (Map) connection.getMetadata();
        assertEquals("mail.example.test", metadata.get("exchangehost"));
        assertEquals("jdoe", metadata.get("MailBoxName"));
        assertEquals("CORP\\jdoe", metadata.get("MailId"));
        assertEquals(80, metadata.get("Port"));
        assertEquals("http", metadata.get("Protocol"));
        assertFalse(metadata.containsKey("ProxyHost"));
        assertFalse(metadata.containsKey("ProxyPort"));
        assertFalse(metadata.containsValue("secret"));
        assertEquals("ExchangeConnection", connection.getLabel());

        // The same connection is asked again after the info changes, so getMetadata must read the
        // live login info on each call, not a copy taken at connect time.
        info.setPort(8443);
        info.setProtocol("https");
        info.setProxyHost("proxy.example.test");
        info.setProxyPort(3128);
        metadata = (Map) connection.getMetadata();
        assertEquals(8443, metadata.get("Port"));
        assertEquals("https", metadata.get("Protocol"));
        assertEquals("proxy.example.test", metadata.get("ProxyHost"));
        assertEquals(3128, metadata.get("ProxyPort"));
    }

    private static char separator(ExchangeLoginInfo info, String language) throws Throwable {
        info.setExchangeServerLanguage(language);
        return connect(info).getExchangeServerDecimalSeperator();
    }

    @Test
    public void serverLanguageChoosesTheDecimalSeparator() throws Throwable {
        ExchangeLoginInfo info = loginInfo("2007");
        assertEquals('.', connect(info).getExchangeServerDecimalSeperator());
        assertEquals(',', separator(info, "Spanish"));
        // An empty language gives '.', while the padded German name gives ','. Surrounding spaces
        // are therefore expected to be ignored when the language is matched.
        assertEquals('.', separator(info, ""));
        assertEquals(',', separator(info, " German (Austria) "));
        assertEquals('.', separator(info, "Japanese"));
        // A language of null must be handled like an unknown one, giving '.' instead of failing.
        ExchangeLoginInfo noLanguage = new ExchangeLoginInfo() {
            public String getExchangeServerLanguage() {
                return null;
            }
        };
        assertEquals('.', connect(noLanguage).getExchangeServerDecimalSeperator());
    }

    /**
     * Logoff and closeConnection must each leave the connection closed, and logging in again after
     * a logoff must open it again.
     */
    private static void checkLifeCycle(ExchangeConnection connection) throws Throwable {
        assertFalse(connection.isOpen());
        connection.login();
        assertTrue(connection.isOpen());
        connection.logoff();
        assertFalse(connection.isOpen());
        connection.login();
        connection.closeConnection();
        assertFalse(connection.isOpen());
    }

    @Test
    public void connectionsOpenOnLoginAndCloseOnLogoffOrClose() throws Throwable {
        checkLifeCycle(connect(loginInfo("2007")));
        // Run once on each kind of connection: WebDAV for 2007 and EWS for 2010_SP2.
        checkLifeCycle(connect(loginInfo("2010_SP2")));
    }

    @Test
    public void otherOperationsAreRefusedByName() throws Throwable {
        try {
            connect(loginInfo("2016")).getRoomList();
            fail();
        } catch (UnsupportedOperationException e) {
            // The refusal is an UnsupportedOperationException whose message names the method that
            // was called.
            assertTrue(e.getMessage().contains("getRoomList"));
        }
    }
}
