package coldfusion.exchange.webservice;

/**
 * A failure to set up or use an Exchange Web Services connection.
 */
public class EWSException extends Exception
{
  public EWSException(Throwable cause){
    super(cause);
  }
}
