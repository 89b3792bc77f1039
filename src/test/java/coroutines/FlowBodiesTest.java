/*
 * Runs two coroutine bodies through kotlinx's own runBlocking and checks what they leave behind.
 * The first wraps a scope task whose collector records whether the scope has a context, and must
 * finish with Unit after recording a single true. The second collects a BufferedFlow built over a
 * three-item flow and must yield the items in source order.
 */
package coroutines;

import static org.junit.Assert.assertEquals;

import flowimpl.BufferedFlow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

/** SuspendLambda bodies 0 (scopedFlow's scope block) and 13 (channel flow drain), as kotlinx runs them. */
public class FlowBodiesTest {
    @Test
    public void body0RunsTheTaskInAScopeAndCompletes() throws Exception {
        List<Object> seen = new ArrayList<>();
        // ArrayList.add always returns true, so this collector always answers Unit.
        TaskInput input = (value, continuation) -> seen.add(value) ? kotlin.Unit.INSTANCE : null;
        ScopeTask task = (CoroutineScope scope, TaskInput collector, Object continuation) ->
                collector.emit(scope.getCoroutineContext() != null, null);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                TimeoutKt.withTimeout(2000L, new SuspendLambda(task, input, null, 0), cont));
        assertEquals(kotlin.Unit.INSTANCE, result);
        assertEquals(Arrays.asList(true), seen);
    }

    @Test
    public void body13DrainsAChannelFlow() throws Exception {
        BufferedFlow flow = new BufferedFlow(FlowKt.flowOf(new Object[] {"a", "b", "c"}), EmptyCoroutineContext.INSTANCE, -3,
                BufferOverflow.SUSPEND);
        Object collected = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.toList(flow, new ArrayList<>(), cont));
        // The buffer between producer and collector must keep the source order a, b, c.
        assertEquals(Arrays.asList("a", "b", "c"), collected);
    }
}
