package coldfusion.util;

import java.util.LinkedHashMap;

/**
 * A map keyed by Key, so its keys ignore case; entries keep the order they were put in.
 */
public class CaseInsensitiveMap extends LinkedHashMap<Key, Object> {
}
