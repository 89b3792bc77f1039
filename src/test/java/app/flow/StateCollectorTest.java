/*
 * Drives StateCollector in several kinds, chosen by the int passed to its constructor, and checks
 * each against what its caller expects: queued presses and an animated highlight, a pressed flag
 * kept by counting presses, dropping of repeated values, capture of the first match with an abort,
 * and a single start command. Each emission runs inside runBlocking, so suspending calls complete
 * on the test thread.
 */
package app.flow;

import static org.junit.Assert.*;

import androidx.compose.foundation.interaction.*;
import androidx.compose.runtime.BroadcastFrameClock;
import app.ui.PressStateNode;
import java.util.*;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.*;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** StateCollector's library kinds, each driven the way its library caller drives it. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class StateCollectorTest {
    private static void run(Function2<Object, Continuation, Object> body) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> body.invoke(s, k));
    }

    private static List<Object> collect(int kind, Object target, Object... values) throws Exception {
        List<Object> out = new ArrayList<>();
        // Collects every value downstream, in order.
        FlowCollector<Object> down = (v, k) -> out.add(v) ? Unit.INSTANCE : null;
        Flow<Object> flow = FlowKt.flowOf(values);
        // Kind 4 is reached through x4.c_2 wrapping the flow rather than by building a
        // StateCollector directly.
        run((s, k) -> kind == 4 ? new x4.c_2(flow).collect(down, k) : flow.collect(new StateCollector(kind, target, down), k));
        return out;
    }

    /** Whether emitting v reached the real invalidateMeasurement, which fails on this detached node. */
    private static boolean emit(StateCollector c, Object v) throws Exception {
        try {
            run((s, k) -> c.emit(v, k));
            return false;
        } catch (IllegalStateException e) {
            // Only an IllegalStateException mentioning attachment counts as reaching invalidation;
            // any other IllegalStateException returns false, and other exceptions propagate.
            return e.getMessage().contains("attached");
        }
    }

    /** Press takes a value-class Offset: reached the way Kotlin calls its constructor. */
    private static PressInteraction.Press press() throws Exception {
        // The synthetic constructor takes the Offset as a raw long plus a
        // DefaultConstructorMarker; 0L packs a zero offset.
        return PressInteraction.Press.class.getConstructor(long.class, DefaultConstructorMarker.class).newInstance(0L, null);
    }

    private static float settle(BroadcastFrameClock clock, InteractionLayer layer) {
        // Twenty frames 16 ms apart (320 ms, given in nanoseconds) let the alpha animation reach
        // its target before it is read.
        for (int i = 1; i <= 20; i++) clock.sendFrame(i * 16_000_000L);
        return layer.getAnimatedAlpha().getValue();
    }

    @Test
    public void kind0QueuesEarlyPressesAndAnimatesTheHighlight() throws Exception {
        IndicationNode node = new IndicationNode(true, () -> null);
        BroadcastFrameClock clock = new BroadcastFrameClock();
        // The unconfined dispatcher runs work at once on the emitting thread, while the frame
        // clock holds animations until sendFrame.
        StateCollector c = new StateCollector(0, node, CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined().plus(clock)));
        PressInteraction.Press p = press();
        emit(c, p);
        // A press arriving before the state layer exists is expected to be held as pending.
        assertEquals(List.of(p), node.getPendingInteractions());
        HoverInteraction.Enter hover = new HoverInteraction.Enter();
        emit(c, hover);
        InteractionLayer layer = node.getStateLayer();
        // Hover alone settles at 0.08, focus then raises it to 0.1, and only when both have ended
        // does it return to 0.
        assertEquals(0.08f, settle(clock, layer), 1e-6f);
        FocusInteraction.Focus focus = new FocusInteraction.Focus();
        emit(c, focus);
        assertEquals(0.1f, settle(clock, layer), 1e-6f);
        emit(c, new HoverInteraction.Exit(hover));
        // Ending hover while focus holds is expected not to start an animation, since the target
        // stays at 0.1.
        assertFalse(layer.getAnimatedAlpha().isRunning());
        emit(c, new FocusInteraction.Unfocus(focus));
        assertEquals(0f, settle(clock, layer), 1e-6f);
    }

    @Test
    public void kind1FlipsPressedOnlyWhenTheCountCrossesZero() throws Exception {
        PressStateNode node = new PressStateNode(16, 28);
        // The IntRef counts the presses that are still active.
        StateCollector c = new StateCollector(1, new Ref.IntRef(), node);
        PressInteraction.Press a = press(), b = press();
        // Only the first press moves the count from 0 to 1, so only it reaches invalidation.
        assertTrue(emit(c, a));
        // A second press and the release of the first keep the count above zero, so neither
        // invalidates and the node stays pressed.
        assertFalse(emit(c, b) || emit(c, new PressInteraction.Release(a)) || !node.isPressed());
        // Cancelling the last press brings the count to zero and invalidates again.
        assertTrue(emit(c, new PressInteraction.Cancel(b)));
        assertFalse(node.isPressed());
    }

    @Test
    public void kind4DropsEqualConsecutiveValues() throws Exception {
        // Only a value equal to the one just before is dropped: null, null becomes one null and 1,
        // 1 becomes one 1, but the 1 after 2 stays.
        assertEquals(Arrays.asList(null, 1, 2, 1), collect(4, null, null, null, 1, 1, 2, 1));
    }

    @Test
    public void kind5StoresTheFirstMatchAndAborts() throws Exception {
        List<Object> seen = new ArrayList<>();
        Ref.ObjectRef<Object> match = new Ref.ObjectRef<>();
        // The predicate records every value it sees and matches even numbers.
        StateCollector c = new StateCollector(5, (Function2<Object, Object, Object>) (v, k) -> seen.add(v) && (Integer) v % 2 == 0, match);
        run((s, k) -> {
            try {
                return FlowKt.flowOf(1, 3, 4, 5, 6).collect(c, k);
            } catch (y4.a_2 e) {
                // The abort exception is swallowed only when this collector owns it; any other is
                // rethrown.
                if (e.owner != c) throw e;
                return Unit.INSTANCE;
            }
        });
        assertEquals(4, match.element);
        // Collection stops at 4, so 5 and 6 are never seen.
        assertEquals(List.of(1, 3, 4), seen);
    }

    @Test
    public void kind6EmitsStartOnce() throws Exception {
        // Five upstream values yield a single START.
        assertEquals(List.of(SharingCommand.START), collect(6, new Ref.BooleanRef(), 0, 1, 2, 0, 3));
    }
}
