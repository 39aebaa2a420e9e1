package coldfusion.exchange.webdav;

import coldfusion.exchange.BaseExchangeConnection;
import coldfusion.exchange.ExchangeLoginInfo;

/**
 * Connection to Exchange 2003 and 2007 over WebDAV.
 */
public class WebDAVConnection extends BaseExchangeConnection
{
    private String sessionCookie = null;

    public WebDAVConnection(ExchangeLoginInfo loginInfo)
    {
        super(loginInfo);
    }

    /**
     * With form-based authentication the connection opens only when the login form answers with
     * a session cookie, which is kept; without it, it opens at once.
     */
    public void login() throws Throwable
    {
        if(loginInfo.isFormBasedAuthentication()){
            sessionCookie = formBasedLogin();
            if(sessionCookie == null)
                return;
        }
        open = true;
    }

    /**
     * The Set-Cookie value of the last form-based login, or null.
     */
    public String getSessionCookie()
    {
        return sessionCookie;
    }
}
