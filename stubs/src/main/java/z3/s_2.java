// Stands in for kotlin.collections.EmptyMap (R8 name).
package z3;

import java.util.Map;

public final class s_2 {
    public static final Map d = kotlin.collections.MapsKt.emptyMap();
}
