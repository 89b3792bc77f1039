/*
 * A composable that lays out one row with a square canvas drawing a filled circle and, after it,
 * the state's label text. The colour is converted once from state.color and shared by the circle
 * and the text. Once the body is done, the restart scope, when present, gets a ShapeWidget built
 * from the same arguments so the label can recompose on its own.
 */
package label;

import app.dotmatrix.ShapeWidget;

import canvas.CanvasKt;

import coroutines.s_2;
import coroutines.w1_2;

import drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import layout.LayoutKt;

import runtime.Composer;

import status.AgentState;

import ui.Modifier;

/**
 * The state label: a dot in the state's colour, size across, followed by the state's name in that
 * colour.
 */
public final class AgentLabelKt {
    public static final void renderLabel(AgentState state, Modifier modifier, float size, Composer composer, int changed) {
        s_2 c = ((s_2) composer).b0(-1567281207);
        long color = a1.a0_2.c(state.color);
        Function1<Object, Object> dot = scopeArg -> {
            DrawScope scope = (DrawScope) scopeArg;
            long area = scope.getSize();
            // The radius is half the shorter side and the centre is the middle of the canvas, so
            // the circle always fits. For example, a 12 by 8 area gives radius 4 at (6, 4).
            float radius = Math.min(DrawScope.first(area), DrawScope.second(area)) / 2;
            scope.drawCircle(color, radius, DrawScope.pack(DrawScope.first(area) / 2, DrawScope.second(area) / 2));
            return kotlin.Unit.INSTANCE;
        };
        LayoutKt.Layout((Function2<Object, Object, Object>) (rowComposer, rowChanged) -> {
            s_2 inner = (s_2) rowComposer;
            CanvasKt.Canvas(s.x0_2.f(t0.j_2.a, size), dot, inner, 0);
            // The text size is built from size rounded to the nearest whole number, with a floor
            // of 1. For example, 0.4 rounds to 0 and becomes 1, while 11.6 becomes 12.
            b0.d1_2.b(state.label, null, color, e6.g_2.I(Math.max(1, Math.round(size))), c2.l_2.i, null, 0L, 0L, 0, false, 1, 0, null, inner, 0, 0, 262122);
            return kotlin.Unit.INSTANCE;
        }, modifier == null ? t0.j_2.a : modifier, s.s0_2.a(s.f_2.h(size / 2), t0.b_2.n, c, 0), c, 0);
        w1_2 scope = c.t();
        if (scope != null) {
            scope.d = new ShapeWidget(state, modifier, size, changed, 0)::invoke;
        }
    }
}
