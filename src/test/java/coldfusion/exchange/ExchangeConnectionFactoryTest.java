/*
 * Tests that ExchangeConnectionFactory picks the connection from the version string. The test
 * expects WebDAV for 2003 and 2007, and an EWS connection with the matching ExchangeVersion for
 * the 2010 family. Later versions get the ExchangeService default, and an unmatched spelling gets
 * null. loginInfo and connect are shared with the other tests in this package.
 */
package coldfusion.exchange;

import static org.junit.Assert.*;

import coldfusion.exchange.webdav.WebDAVConnection;
import coldfusion.exchange.webservice.EWSConnection;
import coldfusion.exchange.webservice.EWSException;

import microsoft.exchange.webservices.data.core.ExchangeService;
import microsoft.exchange.webservices.data.core.enumeration.misc.ExchangeVersion;

import org.junit.Test;

public class ExchangeConnectionFactoryTest {

    static ExchangeLoginInfo loginInfo(String version) {
        ExchangeLoginInfo info = new ExchangeLoginInfo() {};
        info.setExchangeHost("mail.example.test");
        info.setMailId("CORP\\jdoe");
        info.setUserPassword("secret");
        info.setDomainName("CORP");
        info.setExchangeVersion(version);
        return info;
    }

    static ExchangeConnection connect(ExchangeLoginInfo info) throws Throwable {
        return ExchangeConnectionFactory.createExchangeConnection(info);
    }

    private static ExchangeVersion ewsVersion(String version) throws Throwable {
        ExchangeConnection connection = connect(loginInfo(version));
        assertTrue(version, connection instanceof EWSConnection);
        return ((EWSConnection) connection).getExchangeVersion();
    }

    @Test
    public void versionChoosesTheConnection() throws Throwable {
        assertTrue(connect(loginInfo("2003")) instanceof WebDAVConnection);
        assertTrue(connect(loginInfo("2007")) instanceof WebDAVConnection);
        assertEquals(ExchangeVersion.Exchange2010, ewsVersion("2010"));
        assertEquals(ExchangeVersion.Exchange2010_SP1, ewsVersion("2010_SP1"));
        assertEquals(ExchangeVersion.Exchange2010_SP2, ewsVersion("2010_SP2"));
        // Read from a fresh ExchangeService rather than written out, so the 2013 and 2016
        // expectations follow the library's own default.
        ExchangeVersion serviceDefault = new ExchangeService().getRequestedServerVersion();
        assertEquals(serviceDefault, ewsVersion("2013"));
        assertEquals(serviceDefault, ewsVersion("2016"));
        // Matching is case-sensitive: the lower-case suffix yields no connection at all rather
        // than an exception.
        assertNull(connect(loginInfo("2010_sp1")));
    }

    @Test(expected = EWSException.class)
    public void hostThatMakesNoUriFails() throws Throwable {
        ExchangeLoginInfo info = loginInfo("2010");
        // The space keeps a URI from being built, and the test requires this to surface as
        // EWSException and not some other exception.
        info.setExchangeHost("mail example");
        connect(info);
    }
}
