package coldfusion.tagext.net.exchange;

/**
 * Base of the constants of the exchange tags.
 */
public interface ExchangeConstants {
}
