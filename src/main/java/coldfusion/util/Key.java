package coldfusion.util;

import java.util.Locale;

/**
 * A map key whose name ignores case: keys that differ only in case are equal and hash alike.
 */
public final class Key {

	private final String name;
	private final String folded;

	private Key(String name) {
		this.name = name;
		this.folded = name.toUpperCase(Locale.ROOT).toLowerCase(Locale.ROOT);
	}

	public static Key getInstance(String name) {
		return new Key(name);
	}

	public boolean equals(Object obj) {
		return obj instanceof Key && ((Key) obj).folded.equals(folded);
	}

	public int hashCode() {
		return folded.hashCode();
	}

	public String toString() {
		return name;
	}
}
