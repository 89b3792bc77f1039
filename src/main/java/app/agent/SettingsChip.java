package app.agent;

import coroutines.s_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import t0.m_2;

/**
 * One chip of the settings panel's chip rows (styles, cities, state simulation): a rounded, clickable
 * box, highlighted when selected, around its content, built like the panel's buttons.
 */
public final class SettingsChip {
    public static final long COLOR = 4280955973L;
    public static final long SELECTED_COLOR = 4278229350L;

    private SettingsChip() {
    }

    /** A chip showing label. */
    public static final void render(String label, boolean selected, Function0<Object> onClick, s_2 composer) {
        render((Function2<Object, Object, Object>) (labelComposer, labelChanged) -> {
            b0.d1_2.b(label, null, a1.a0_2.k(), e6.g_2.I(11), null, null, 0L, 0L, 0, false, 0, 0, null, (s_2) labelComposer, 0, 0, 262122);
            return kotlin.Unit.INSTANCE;
        }, selected, onClick, composer);
    }

    /** A chip showing a composable content (a Function2 of composer and changed). */
    public static final void render(Object content, boolean selected, Function0<Object> onClick, s_2 composer) {
        m_2 chipModifier = s.l0_2.m(o.q_2.c(o.q_2.f(onClick), a1.a0_2.c(selected ? SELECTED_COLOR : COLOR), w.e_2.a(6)), 8, 4);
        if (selected) {
            chipModifier = semantics.SemanticsKt.semantics(chipModifier, null, "selected");
        }
        layout.LayoutKt.Layout((Function2<?, ?, ?>) content, chipModifier, s.j_2.d(t0.b_2.d, false), composer, 0);
    }
}
