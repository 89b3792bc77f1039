// Stands in for foundation-layout's BoxKt (R8 name): a = Box(modifier) without content, d =
// maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints).
package s;

import java.util.HashMap;
import java.util.Map;

public final class j_2 {
    private static final Map<t0.e_2, BoxMeasurePolicy> cached = new HashMap<>();

    /**
     * Ignores changed and always emits; Compose's Box can skip an unchanged call.
     */
    public static void a(t0.m_2 modifier, coroutines.s_2 composer, int changed) {
        render.Node node = composer.startNode("Box");
        node.setModifier(modifier);
        composer.endNode();
    }

    public static synchronized n1.k0_2 d(t0.e_2 alignment, boolean propagateMinConstraints) {
        if (propagateMinConstraints) {
            return new BoxMeasurePolicy(alignment, true);
        }
        return cached.computeIfAbsent(alignment, key -> new BoxMeasurePolicy(key, false));
    }
}
