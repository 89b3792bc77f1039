// Stands in for kotlin.collections.EmptyMap.
package z3;

import java.util.Map;

public final class EmptyEntries {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
