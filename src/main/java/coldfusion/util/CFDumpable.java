package coldfusion.util;

/**
 * An object that can describe itself when it is dumped.
 */
public interface CFDumpable {

	Object getMetadata();

	String getLabel();
}
