/*
 * Maps the version string in an ExchangeLoginInfo to a connection object. "2003" and "2007" get a
 * WebDAV connection, while the three 2010 variants, 2013 and 2016 get an EWS connection; each
 * creation is logged at debug level first.
 */
package coldfusion.exchange;

import coldfusion.exchange.webdav.WebDAVConnection;
import coldfusion.exchange.webservice.EWSConnection;
import coldfusion.exchange.webservice.EWSException;
import coldfusion.log.CFLogs;
import coldfusion.util.RB;

import microsoft.exchange.webservices.data.core.enumeration.misc.ExchangeVersion;

public class ExchangeConnectionFactory
{

    public static ExchangeConnection createExchangeConnection(ExchangeLoginInfo loginInfo) throws Throwable {
        String exchangeVersion = loginInfo.getExchangeVersion();
        // Switching on a String calls hashCode, so a null version throws NullPointerException. Any
        // unlisted string, e.g. "2019", returns null, which callers must check.
        switch(exchangeVersion){
            case ExchangeLoginInfo._2003:
            case ExchangeLoginInfo._2007:
                return createWebDAVConnection(loginInfo);
            case ExchangeLoginInfo._2010:
                return createEWSConnection(loginInfo,ExchangeVersion.Exchange2010);
            case ExchangeLoginInfo._2010_SP1:
                return createEWSConnection(loginInfo,ExchangeVersion.Exchange2010_SP1);
            case ExchangeLoginInfo._2010_SP2:
                return createEWSConnection(loginInfo,ExchangeVersion.Exchange2010_SP2);
            case ExchangeLoginInfo._2013:
                // 2013 and 2016 pass null as the ExchangeVersion, unlike the 2010 cases, which
                // pass an explicit value.
                return createEWSConnection(loginInfo);
            case ExchangeLoginInfo._2016:
                return createEWSConnection(loginInfo);
            default:
                return null;
        }
    }
 
    private static WebDAVConnection createWebDAVConnection(ExchangeLoginInfo loginInfo) throws Throwable{
    	CFLogs.APPLICATION_LOG.debug(RB.getString(ExchangeConnectionFactory.class, "ExchangeConnectionFactory.creatingWebDAVConnection"));
        return new WebDAVConnection(loginInfo);
    }
    
    private static ExchangeConnection createEWSConnection(ExchangeLoginInfo loginInfo) throws EWSException{
        return createEWSConnection(loginInfo, null);
    }
    
    private static ExchangeConnection createEWSConnection(ExchangeLoginInfo loginInfo, ExchangeVersion exchangeVersion) throws EWSException{
        CFLogs.APPLICATION_LOG.debug(RB.getString(ExchangeConnectionFactory.class, "ExchangeConnectionFactory.creatingEWSConnection"));
        return new EWSConnection(loginInfo, exchangeVersion);
    }
}
