// Stands in for foundation's modifier statics (R8-merged): c background, d border (receiver last),
// e clickable with an interaction source, f clickable on the empty modifier, i verticalScroll.
package o;

import kotlin.jvm.functions.Function0;

public final class q_2 {
    private q_2() {
    }

    public static t0.m_2 c(t0.m_2 modifier, long color, w.d_2 shape) {
        return modifier.c(new BackgroundElement(color, shape));
    }

    public static t0.m_2 d(float width, long color, w.d_2 shape, t0.m_2 modifier) {
        return modifier.c(new BorderElement(width, color, shape));
    }

    /** clickable(interactionSource, indication, enabled, onClick) with defaults: bit 4 enabled (true). */
    public static t0.m_2 e(t0.m_2 modifier, q.i_2 interactionSource, Object indication, boolean enabled, Function0<Object> onClick, int defaults) {
        if ((defaults & 4) != 0) {
            enabled = true;
        }
        return modifier.c(new ClickableElement(onClick, enabled));
    }

    public static t0.m_2 f(Function0<Object> onClick) {
        return t0.j_2.a.c(new ClickableElement(onClick, true));
    }

    public static t0.m_2 i(t0.m_2 modifier, e1_2 state) {
        return modifier.c(new ScrollElement(state, true));
    }
}
