// Stands in for kotlin.collections.CollectionsKt (R8 name): Z = joinToString with defaults.
package z3;

import kotlin.collections.CollectionsKt;

public final class k_2 {
    public static String Z(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator != null ? separator : ", ", prefix != null ? prefix : "",
                postfix != null ? postfix : "", -1, "...", transform);
    }
}
