package coldfusion.exchange.webservice;

import coldfusion.exchange.BaseExchangeConnection;
import coldfusion.exchange.ExchangeLoginInfo;

import java.net.URI;
import java.net.URISyntaxException;

import microsoft.exchange.webservices.data.core.ExchangeService;
import microsoft.exchange.webservices.data.core.WebProxy;
import microsoft.exchange.webservices.data.core.enumeration.misc.ExchangeVersion;
import microsoft.exchange.webservices.data.credential.WebCredentials;

/**
 * Connection to Exchange 2010 and later through Exchange Web Services.
 */
public class EWSConnection extends BaseExchangeConnection
{
    private ExchangeService service;

    /**
     * A null version leaves the choice to the service's own default.
     */
    public EWSConnection(ExchangeLoginInfo loginInfo, ExchangeVersion exchangeVersion) throws EWSException
    {
        super(loginInfo);
        URI url;
        try {
            url = new URI(loginInfo.getProtocol() + "://" + loginInfo.getExchangeHost()
                + (loginInfo.getPort() != -1 ? ":" + loginInfo.getPort() : "") + "/EWS/Exchange.asmx");
        } catch (URISyntaxException e) {
            throw new EWSException(e);
        }
        service = (exchangeVersion == null) ? new ExchangeService() : new ExchangeService(exchangeVersion);
        service.setCredentials(new WebCredentials(loginInfo.getMailId(), loginInfo.getUserPassword(), loginInfo.getDomainName()));
        if(loginInfo.getProxyHost() != null)
            service.setWebProxy(new WebProxy(loginInfo.getProxyHost(), loginInfo.getProxyPort()));
        service.setUrl(url);
    }

    /**
     * Exchange Web Services sends the credentials with each request, so there is no session to
     * set up here.
     */
    public void login()
    {
        open = true;
    }

    public void closeConnection()
    {
        super.closeConnection();
        service.close();
    }

    public ExchangeVersion getExchangeVersion()
    {
        return service.getRequestedServerVersion();
    }
}
