/*
 * Tests form-based login against a local FormLoginEndpoint that accepts one account and password;
 * it is started once for the class and closed afterwards. Each test points a 2007 login info at
 * the endpoint's port with form authentication on and checks the result of formBasedLogin. A right
 * password gives a session cookie and a wrong one gives null. A URL the endpoint doesn't serve
 * throws ClientProtocolException carrying the status, and a login routed through a proxy succeeds.
 */
package coldfusion.exchange;

import static coldfusion.exchange.ExchangeConnectionFactoryTest.connect;
import static coldfusion.exchange.ExchangeConnectionFactoryTest.loginInfo;
import static org.junit.Assert.*;

import coldfusion.exchange.webdav.WebDAVConnection;

import exchangestub.FormLoginEndpoint;

import org.apache.http.client.ClientProtocolException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class FormBasedLoginTest {

    private static FormLoginEndpoint endpoint;

    @BeforeClass
    public static void start() throws Exception {
        endpoint = new FormLoginEndpoint("CORP\\jdoe", "secret");
    }

    @AfterClass
    public static void stop() {
        endpoint.close();
    }

    private static ExchangeLoginInfo atEndpoint() {
        ExchangeLoginInfo info = loginInfo("2007");
        info.setExchangeHost("localhost");
        info.setPort(endpoint.getPort());
        info.setFormBasedAuthentication(true);
        return info;
    }

    @Test
    public void rightAccountGetsTheSessionCookie() throws Throwable {
        String cookie = connect(atEndpoint()).formBasedLogin();
        assertTrue(cookie, cookie.startsWith("sessionid="));
        // A second login must receive a different cookie, so each login gets its own session.
        assertNotEquals(cookie, connect(atEndpoint()).formBasedLogin());
    }

    @Test
    public void wrongPasswordGetsNull() throws Throwable {
        ExchangeLoginInfo info = atEndpoint();
        info.setUserPassword("wrong");
        assertNull(connect(info).formBasedLogin());
    }

    @Test
    public void unservedLoginUrlThrowsWithTheStatus() throws Throwable {
        ExchangeLoginInfo info = atEndpoint();
        // The same endpoint answers this path with 404, and the exception message must carry that
        // status.
        info.setFormBasedAuthenticationUrl("http://localhost:" + endpoint.getPort() + "/owa/auth.owa");
        try {
            connect(info).formBasedLogin();
            fail();
        } catch (ClientProtocolException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("404"));
        }
    }

    @Test
    public void loginGoesThroughTheProxy() throws Throwable {
        ExchangeLoginInfo info = atEndpoint();
        info.setExchangeHost("exchange.invalid");
        // With an unresolvable host under the reserved .invalid name and port -1, the proxy is the
        // only route left, so success shows the request went through it.
        info.setPort(-1);
        info.setProxyHost("localhost");
        info.setProxyPort(endpoint.getPort());
        assertNotNull(connect(info).formBasedLogin());
    }

    @Test
    public void loginOpensAFormBasedConnection() throws Throwable {
        WebDAVConnection connection = (WebDAVConnection) connect(atEndpoint());
        // login must run the form login and keep the cookie; with a wrong password it leaves the
        // connection closed rather than throwing.
        connection.login();
        assertTrue(connection.isOpen());
        assertNotNull(connection.getSessionCookie());
        ExchangeLoginInfo info = atEndpoint();
        info.setUserPassword("wrong");
        connection = (WebDAVConnection) connect(info);
        connection.login();
        assertFalse(connection.isOpen());
    }
}
