package coldfusion.runtime;

import java.util.TreeMap;

/**
 * A map whose String keys ignore case: "Subject" and "subject" name the same entry.
 */
public class Struct extends TreeMap<String, Object> {

	public Struct() {
		super(String.CASE_INSENSITIVE_ORDER);
	}
}
