// Stand-in for the small-map class (an ArrayMap) that Play services' Gservices query takes options
// in (renamed; no registry serves it).
package maps;

import java.util.HashMap;

public final class CompactMap extends HashMap<String, String> {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
