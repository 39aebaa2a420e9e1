package coldfusion.tagext.net.exchange;

/**
 * Constants of the connection tag.
 */
public interface ConnectionConstants {
}
