/*
 * Exercises coroutine-driven plumbing: a loop that advances the global snapshot in response to
 * channel signals, and bring-into-view requests passed from an inner responder to its outer
 * parent. Work is captured in ArrayDeque queues through executor-backed dispatchers and drained by
 * hand, so the tests decide when queued coroutines and frames run. The request tests check how the
 * parent's request list orders, keeps and cancels overlapping rects.
 */
package app.bringintoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import channels.MessageChannel;
import collections.ItemVector;
import coroutines.SuspendLambda;
import coroutines.n_2;
import geometry.Bounds;
import gestures.ViewRequest;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import p1.a1_2;
import snapshot.SnapshotManager;
import snapshots.ApplyFlags;

@RunWith(RobolectricTestRunner.class)
public class BringIntoViewTest {
    @Test
    public void applyLoopAdvancesTheSnapshotOnlyWhenItHoldsChanges() throws Exception {
        Channel<Object> channel = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        // One modified object plus the pending flag gives the loop a change to apply on its first
        // signal.
        SnapshotManager.globalSnapshot.modified = new HashSet<>(List.of("written"));
        int before = SnapshotManager.globalSnapshot.id;
        ApplyFlags.pending.set(true);
        SuspendLambda loop = new SuspendLambda(new MessageChannel(channel), null, 9);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
            channel.send(kotlin.Unit.INSTANCE, c); // unlimited buffer: never suspends
            channel.send(kotlin.Unit.INSTANCE, c);
            // Closing after the two sends lets the loop end once both signals are consumed, so
            // runBlocking can return.
            channel.close(null);
            return loop.invoke(scope, c);
        });
        // two signals: the first sees the write, the second an empty snapshot
        assertEquals(before + 1, SnapshotManager.globalSnapshot.id);
        // The pending flag is expected to be cleared once the loop has handled it.
        assertFalse(ApplyFlags.pending.get());
    }

    @Test
    public void requestQueuesBehindTheOneThatContainsIt() {
        ArrayDeque<Runnable> work = new ArrayDeque<>();
        ArrayDeque<Runnable> frames = new ArrayDeque<>();
        // Dispatching into the work queue means launched coroutines start only when run drains it.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(work::add));
        BringIntoViewResponderNode outer = new BringIntoViewResponderNode();
        BringIntoViewResponderNode inner = new BringIntoViewResponderNode();
        // The outer layout state dispatches into a separate frames queue, so its steps can be held
        // back while the inner requests are queued.
        outer.layoutState = new p.i_2(CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(frames::add)), new z0.c_2(0, 0, 100, 100));
        inner.layoutState = new p.i_2(scope, new z0.c_2(0, 0, 100, 1000));
        // Inner coordinates are nested under the outer ones, both at the origin: 100 by 1000 of
        // inner content seen through a 100 by 100 parent.
        a1_2 innerCoords = new a1_2(new a1_2(null, outer, 0, 0, 100, 100), inner, 0, 0, 100, 1000);
        outer.p(null);
        inner.p(null);
        // 300 to 600 is launched first, then 400 to 500, which lies inside it.
        Job big = bringIntoView(scope, inner, innerCoords, 300, 600);
        Job small = bringIntoView(scope, inner, innerCoords, 400, 500);
        run(work);
        ItemVector items = outer.layoutState.requests.items;
        assertEquals(2, items.size);
        // The containing request stays first, and the contained one sits behind it.
        assertEquals(300f, ((ViewRequest) items.content[0]).bounds.compute().top, 0f);
        assertEquals(400f, ((ViewRequest) items.content[1]).bounds.compute().top, 0f);
        // Draining frames and then the follow-up work finishes both jobs, and the viewport ends on
        // the smaller rect, 400 to 500.
        run(frames);
        run(work);
        assertTrue(big.isCompleted() && small.isCompleted());
        assertEquals(new Bounds(0, 400, 100, 500), outer.layoutState.viewport);
    }

    @Test
    public void requestCutsThroughAnEarlierOneCancelsItAndThoseQueuedBehindIt() {
        ArrayDeque<Runnable> work = new ArrayDeque<>();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(work::add));
        BringIntoViewResponderNode outer = new BringIntoViewResponderNode();
        BringIntoViewResponderNode inner = new BringIntoViewResponderNode();
        // This executor drops every runnable, so the outer side never advances and its requests
        // stay pending.
        outer.layoutState = new p.i_2(CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(r -> { })), new z0.c_2(0, 0, 100, 100));
        inner.layoutState = new p.i_2(scope, new z0.c_2(0, 0, 100, 1000));
        a1_2 innerCoords = new a1_2(new a1_2(null, outer, 0, 0, 100, 100), inner, 0, 0, 100, 1000);
        outer.p(null);
        inner.p(null);
        Job big = bringIntoView(scope, inner, innerCoords, 300, 600);
        Job small = bringIntoView(scope, inner, innerCoords, 400, 500);
        // 350 to 700 neither lies inside 300 to 600 nor contains it. The assertions expect it to
        // end that request and the 400 to 500 one queued behind it, leaving it alone in the list;
        // a cancelled job also reports isCompleted.
        Job newer = bringIntoView(scope, inner, innerCoords, 350, 700);
        run(work);
        ItemVector items = outer.layoutState.requests.items;
        assertEquals(1, items.size);
        assertEquals(350f, ((ViewRequest) items.content[0]).bounds.compute().top, 0f);
        assertTrue(big.isCompleted() && small.isCompleted());
        assertFalse(newer.isCompleted());
    }

    /** inner asks its parent (outer) to show a rect, as bringIntoView(parentRect) does */
    private static Job bringIntoView(CoroutineScope scope, BringIntoViewResponderNode inner, a1_2 coords, float top, float bottom) {
        // The rect spans the full width of 100 between top and bottom and is built anew on each
        // call.
        k1.b_2 rect = () -> new z0.c_2(0, top, 100, bottom);
        // Started with DEFAULT, so under the queue dispatcher the body runs only when the work
        // queue is drained.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.flow.k_2(inner, new n_2(inner, coords, rect, 4), null, 12));
    }

    /**
     * Keeps polling until empty, so tasks enqueued by running tasks are drained in the same call.
     */
    private static void run(ArrayDeque<Runnable> queue) {
        while (!queue.isEmpty()) {
            queue.poll().run();
        }
    }
}
