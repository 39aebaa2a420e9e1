package coldfusion.util;

import java.util.ResourceBundle;

/**
 * Texts from the LocalStrings properties bundle in a class's package.
 */
public class RB {

	public static String getString(Class c, String key) {
		return ResourceBundle.getBundle(c.getPackage().getName() + ".LocalStrings").getString(key);
	}
}
