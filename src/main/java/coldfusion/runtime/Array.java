package coldfusion.runtime;

import java.util.ArrayList;

/**
 * An ordered list of values.
 */
public class Array extends ArrayList<Object> {
}
