// Stands in for foundation-layout's padding modifiers (m, n, p, l) and the BoxWithConstraints (a),
// FlowRow (c) and Spacer (d) composables (R8-merged statics).
package s;

import android.util.DisplayMetrics;

import kotlin.jvm.functions.Function3;

public final class l0_2 {
    private static final Object FLOW_ROW_SCOPE = new Object() {
        @Override
        public String toString() {
            return "FlowRowScope";
        }
    };

    /** padding(horizontal, vertical). */
    public static t0.m_2 m(t0.m_2 modifier, float horizontal, float vertical) {
        return modifier.c(new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical) with defaults: bit 1 horizontal, bit 2 vertical (0 dp). */
    public static t0.m_2 n(t0.m_2 modifier, float horizontal, float vertical, int defaults) {
        if ((defaults & 1) != 0) {
            horizontal = 0;
        }
        if ((defaults & 2) != 0) {
            vertical = 0;
        }
        return m(modifier, horizontal, vertical);
    }

    /** padding(start, top, end, bottom) with defaults: bits 1, 2, 4, 8 (0 dp); bottom is always defaulted. */
    public static t0.m_2 p(t0.m_2 modifier, float start, float top, float end, int defaults) {
        if ((defaults & 1) != 0) {
            start = 0;
        }
        if ((defaults & 2) != 0) {
            top = 0;
        }
        if ((defaults & 4) != 0) {
            end = 0;
        }
        return modifier.c(new PaddingElement(start, top, end, 0));
    }

    /** padding(all). */
    public static t0.m_2 l(t0.m_2 modifier, float all) {
        return modifier.c(new PaddingElement(all, all, all, all));
    }

    /**
     * BoxWithConstraints(modifier, content): the content runs with a scope whose maxWidth and
     * maxHeight are the box's own size where its modifier fixes one, else the window's, in dp.
     */
    @SuppressWarnings("unchecked")
    public static void a(t0.m_2 modifier, Object contentAlignment, Object content, coroutines.s_2 composer, int changed) {
        render.Node node = composer.startNode("BoxWithConstraints");
        node.setModifier(modifier);
        DisplayMetrics metrics = composer.context().getResources().getDisplayMetrics();
        if (Float.isNaN(node.width)) {
            node.width = metrics.widthPixels / metrics.density;
        }
        if (Float.isNaN(node.height)) {
            node.height = metrics.heightPixels / metrics.density;
        }
        o_2 scope = new o_2(node.width, node.height);
        composer.a0(-1011);
        ((Function3<Object, Object, Object, Object>) content).invoke(scope, composer, 0);
        composer.p(false);
        composer.endNode();
    }

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, content): the items are the
     * node's children; the stand-in does not break them into lines.
     */
    @SuppressWarnings("unchecked")
    public static void c(t0.m_2 modifier, c_2 horizontalArrangement, c_2 verticalArrangement, Object itemVerticalAlignment, int maxItemsInEachRow, int maxLines,
            Object content, coroutines.s_2 composer, int changed) {
        render.Node node = composer.startNode("FlowRow");
        if (modifier != null) {
            node.setModifier(modifier);
        }
        composer.a0(-1012);
        ((Function3<Object, Object, Object, Object>) content).invoke(FLOW_ROW_SCOPE, composer, 0);
        composer.p(false);
        composer.endNode();
    }

    /** Spacer(modifier): an empty node that only takes the room its modifier gives it. */
    public static void d(coroutines.s_2 composer, t0.m_2 modifier) {
        render.Node node = composer.startNode("Spacer");
        node.setModifier(modifier);
        composer.endNode();
    }
}
