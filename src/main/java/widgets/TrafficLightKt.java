package widgets;

import animation.AnimatedValueState;

import app.dotmatrix.DiscDrawer;
import app.dotmatrix.LabelWidget;
import app.dotmatrix.ShapeWidget;
import app.dotmatrix.StatusRow;

import canvas.CanvasKt;

import coroutines.s_2;
import coroutines.w1_2;

import drawscope.DrawScope;

import kotlin.jvm.functions.Function2;

import layout.LayoutKt;

import runtime.Composer;

import semantics.SemanticsKt;

import status.AgentState;

import ui.Modifier;

/**
 * The traffic-light widget and its parts: renderState lays out the three lamps of StatusRow,
 * renderBadge draws one lamp (a dot disc, see DiscDrawer) with its label under it, and drawDot
 * draws one dot of a disc's 17x17 grid.
 */
public final class TrafficLightKt {
    /** The pulse of a lit lamp runs between these levels, there and back in PULSE_MILLIS. */
    public static final float PULSE_LOW = 0.3F;
    public static final float PULSE_HIGH = 1.0F;
    public static final long PULSE_MILLIS = 1200L;

    /**
     * One lamp: a size x size disc in onColor when lit (its brightness scaled by level), in offColor
     * when not, and the label under it.
     */
    public static final void renderBadge(long onColor, long offColor, boolean lit, float level, float size, String label, Composer composer, int changed) {
        s_2 c = ((s_2) composer).b0(-1093562108);
        LayoutKt.Layout((Function2<Object, Object, Object>) (lampComposer, lampChanged) -> {
            s_2 inner = (s_2) lampComposer;
            t0.m_2 lampModifier = SemanticsKt.semantics(s.x0_2.f(t0.j_2.a, size), null, lit ? "on" : "off");
            CanvasKt.Canvas(lampModifier, new DiscDrawer(lit, level, onColor, offColor), inner, 0);
            b0.d1_2.b(label, null, lit ? onColor : offColor, e6.g_2.I(10), c2.l_2.i, c2.q_2.c, 0L, 0L, 0, false, 0, 0, null, inner, 0, 0, 262122);
            return kotlin.Unit.INSTANCE;
        }, t0.j_2.a, s.p_2.a(s.f_2.h(2), t0.b_2.p, c, 0), c, 0);
        w1_2 scope = c.t();
        if (scope != null) {
            scope.d = new LabelWidget(onColor, offColor, lit, level, size, label, changed)::invoke;
        }
    }

    /**
     * The traffic light for one agent state: STOP is lit for ERROR, the middle lamp (WAIT or WORK)
     * for WAITING and RUNNING, DONE for SUCCESS; IDLE lights none. Lit STOP and middle lamps pulse.
     */
    public static final void renderState(AgentState state, Modifier modifier, float size, Composer composer, int changed) {
        s_2 c = ((s_2) composer).b0(1719208452);
        Object pulse = c.P();
        if (pulse == f0.m_2.a) {
            pulse = new AnimatedValueState(PULSE_LOW, PULSE_HIGH, PULSE_MILLIS);
            c.j0(pulse);
        }
        boolean stop = state == AgentState.ERROR;
        boolean middle = state == AgentState.WAITING || state == AgentState.RUNNING;
        boolean done = state == AgentState.SUCCESS;
        n0.d_2 lamps = n0.i_2.c(-1250436531, new StatusRow(stop, size, state, middle, done, (AnimatedValueState) pulse), c);
        LayoutKt.Layout(lamps, modifier == null ? t0.j_2.a : modifier, s.s0_2.a(s.f_2.h(size / 4), t0.b_2.n, c, 0), c, 0);
        w1_2 scope = c.t();
        if (scope != null) {
            scope.d = new ShapeWidget(state, modifier, size, changed, 1)::invoke;
        }
    }

    /**
     * One dot of a 17x17 grid centred in the drawing area: cell is the grid step in px, x and y run
     * from -8 to 8. The dot is a circle filling 80% of its cell, leaving a gap to its neighbours.
     */
    public static final void drawDot(float cell, DrawScope scope, int x, int y, long color) {
        long size = scope.getSize();
        float centreX = DrawScope.first(size) / 2 + x * cell;
        float centreY = DrawScope.second(size) / 2 + y * cell;
        scope.drawCircle(color, cell * 0.4F, DrawScope.pack(centreX, centreY));
    }
}
