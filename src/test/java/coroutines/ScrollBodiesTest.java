/*
 * Runs several coroutine bodies inside runBlocking and records what each does into the seen list,
 * which each test compares with an exact expected sequence. ProduceScope records every value set
 * on it together with whether the setting thread's name starts with "Default". The other tests use
 * lambdas that record targets, interactions, released handles, scroll deltas and the scrolling
 * flag. JUnit makes a new instance for each test method, so seen starts empty in every test.
 */
package coroutines;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import dragging.*;
import gestures.*;
import handles.HandleHolder;
import interaction.*;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.*;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import tuples.ValueTriple;

/** SuspendLambda bodies 1-8 run as their library callers run them, on kotlinx coroutines. */
@RunWith(RobolectricTestRunner.class)
public class ScrollBodiesTest {
    static final CoroutineContext NONE = EmptyCoroutineContext.INSTANCE;
    final List<Object> seen = new ArrayList<>();

    /** produceState's receiver: a scope that is the state too; records value@onDispatcherThread. */
    class ProduceScope implements CoroutineScope, MutableValue {
        final CoroutineScope scope;
        ProduceScope(CoroutineScope scope) { this.scope = scope; }
        public CoroutineContext getCoroutineContext() { return scope.getCoroutineContext(); }
        public void setValue(Object value) { seen.add(value + "@" + Thread.currentThread().getName().startsWith("Default")); }
    }

    @Test(timeout = 20000)
    public void body1CollectsTheFlowIntoTheStateInItsContext() throws Exception {
        // The flow's collect, taken as a method reference, is the body that delivers the values 1
        // and 2.
        flows.SuspendBody flow = FlowKt.flowOf(new Object[] {1, 2})::collect;
        // With the empty context, collection stays on the runBlocking thread and records "@false".
        // Dispatchers.IO runs on kotlinx's shared worker threads, named DefaultDispatcher-worker,
        // so that pass records "@true".
        for (CoroutineContext context : new CoroutineContext[] {EmptyCoroutineContext.INSTANCE, Dispatchers.getIO()}) {
            BuildersKt.runBlocking(NONE, (scope, k) -> new SuspendLambda(context, flow, null, 1).invoke(new ProduceScope(scope), k));
        }
        assertEquals(asList("1@false", "2@false", "1@true", "2@true"), seen);
    }

    @Test(timeout = 20000)
    public void body2SnapsToEachNewHolderValue() throws Exception {
        HandleHolder holder = new HandleHolder("a");
        // Each target seen moves the holder on, a to b and b to c; on c the lambda cancels its own
        // job, so the launched coroutine ends and runBlocking can return.
        EmitterConfig config = (target, k) -> {
            seen.add(target);
            if (target.equals("a")) holder.setValue("b");
            else if (target.equals("b")) holder.setValue("c");
            else JobKt.cancel(((Continuation<?>) k).getContext(), null);
            return Unit.INSTANCE;
        };
        BuildersKt.runBlocking(NONE, (scope, k) -> BuildersKt.launch(scope, NONE, CoroutineStart.DEFAULT, new SuspendLambda(holder, config, null, 2)));
        assertEquals(asList("a", "b", "c"), seen);
    }

    @Test(timeout = 20000)
    public void bodies3And4EmitThenReleaseTheHandle() throws Exception {
        InteractionSink sink = new InteractionSink();
        Object press = new PressInteraction(), release = new ReleaseInteraction();
        DisposableHandle handle = () -> seen.add("released");
        BuildersKt.runBlocking(NONE, (scope, k) -> {
            // UNDISPATCHED starts this collector at once, so it is already collecting from the
            // sink before the two bodies launched below run. It cancels itself once the release
            // has been recorded, which lets runBlocking finish.
            BuildersKt.launch(scope, NONE, CoroutineStart.UNDISPATCHED, (s, c) -> sink.interactions.collect((value, e) -> {
                seen.add(value);
                if (seen.contains(release)) JobKt.cancel(e.getContext(), null);
                return Unit.INSTANCE;
            }, c));
            BuildersKt.launch(scope, NONE, CoroutineStart.DEFAULT, new SuspendLambda(sink, press, handle, null, 3));
            return BuildersKt.launch(scope, NONE, CoroutineStart.DEFAULT, new SuspendLambda(sink, release, handle, null, 4));
        });
        // Order is part of the check: both handle releases must be recorded before the collector
        // records the press and the release.
        assertEquals(asList("released", "released", press, release), seen);
    }

    @Test(timeout = 20000)
    public void bodies5To8ScrollEachDeltaWhileTheFlagIsSet() throws Exception {
        // Every write to the scrolling flag goes straight into seen, giving the true and false
        // entries around each scroll.
        MutableValue scrolling = seen::add;
        ScrollConfig scope = pixels -> { seen.add(pixels); return pixels; };
        ScrollSession session = new ScrollSession();
        // Each scroll delivers two deltas, 10 and then 5, and returns what the callback gives for
        // the last one.
        ScrollableTarget forEachDelta = (callback, k) -> {
            ((Function1) callback).invoke(10f);
            return ((Function1) callback).invoke(5f);
        };
        // Body 8 wraps body 7, which drives forEachDelta; the same logic object serves both scroll
        // runs below.
        SuspendLambda logic = new SuspendLambda(session, new SuspendLambda(forEachDelta, session, null, 7), null, 8);
        ValueTriple state = new ValueTriple(scope, new DragController(), scrolling);
        for (int i = 0; i < 2; i++) { // the second scroll gets the mutex the first one gave back
            BuildersKt.runBlocking(NONE, new SuspendLambda(state, DragSource.USER_INPUT, logic, null, 6));
        }
        // Each pass records true, then the deltas 10 and 5 as the config receives them, then
        // false; two passes give that list twice.
        assertEquals(asList(true, 10f, 5f, false, true, 10f, 5f, false), seen);
        // After the scrolls, the session holds the scroll config that was passed in the triple.
        assertEquals(scope, session.scope);
    }
}
