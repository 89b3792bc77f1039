// Stands in for kotlin's Map.toMap() (a snapshot copy).
package z3;

import java.util.Map;

public final class MapCopies {
    public static Map copy(Map map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}
