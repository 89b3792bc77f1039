/*
 * Runs fourteen suspend bodies as hand-written continuation state machines inside one class,
 * chosen by lambdaId. Ids 0–12 each have their own branch, and any other id runs the flow-producer
 * body. invoke calls create, which builds a fresh instance that copies the captured values, then
 * runs invokeSuspend(Unit) on that copy. Each body keeps its resume point in label and parks live
 * locals in the input and captured fields across suspension. A body returns COROUTINE_SUSPENDED
 * when a callee suspends, and re-enters through the matching label branch when it is resumed. The
 * bodies cover scoped tasks, flow collection, interaction emission, scroll and drag tracking,
 * snapshot signalling, bring-into-view queuing, location lookup and buffered flow production.
 */
package coroutines

import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Looper
import android.util.Log
import androidx.lifecycle.m_2
import bringintoview.BoundsProvider
import bringintoview.ResponderNode
import callbacks.ContinuationLambda
import channels.ChannelCursor
import channels.ChannelFactory
import channels.MessageChannel
import channels.ProducerJob
import channels.ReceivePort
import collections.ItemVector
import collectors.LocationFunction
import concurrency.SuspendableContinuation
import concurrency.UiLauncher
import dragging.DragBlock
import dragging.DragController
import dragging.DragSource
import kotlin.jvm.internal.Intrinsics
import failures.ResultChecks
import flowimpl.BufferedFlow
import flowimpl.ProduceBlock
import flows.FlowOps
import flows.FlowSink
import flows.SuspendBody
import flowwrap.FlowWrapper
import geometry.Bounds
import gestures.BringIntoViewNode
import gestures.ScrollAction
import gestures.ScrollConfig
import gestures.ScrollScope
import gestures.ScrollSession
import gestures.ScrollableTarget
import gestures.ViewRequest
import handles.HandleHolder
import helpers.Helpers
import interaction.InteractionSink
import interaction.PressInteraction
import interaction.ReleaseInteraction
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import layout.NodeCoordinates
import renretix.CityLocation as WeatherLocation
import popup.PopupBlock
import provider.RectSupplier
import schedulers.IoScheduler
import snapshot.SnapshotManager
import snapshots.ApplyFlags
import suspendbase.ContinuationBase
import tuples.ValueTriple
import weather.CurrentLocationConsumer
import weather.GeocodeBlock
import weather.SingleUpdateListener
import app.clock.ClockViewModel as WeatherViewModel
import java.util.concurrent.CancellationException

/**
 * Several suspend lambdas merged into one class; [lambdaId] selects which body runs.
 */
class SuspendLambda(
    var input: Any?,
    var captured: Any?,
    val extra: Any?,
    completion: Continuation<Any?>?,
    val lambdaId: Int
) : ContinuationBase(2, completion), Function2<Any?, Any?, Any?> {

    /** State-machine position of the running body. */
    var label: Int = 0

    /**
     * Leaves input null, so only the values passed here are carried forward; ids that need input
     * get it set by create or by the body itself.
     */
    constructor(captured: Any?, extra: Any?, completion: Continuation<Any?>?, lambdaId: Int) :
        this(null, captured, extra, completion, lambdaId)

    /**
     * Leaves both input and captured null; ids 9 and 12 use this form and keep their single
     * dependency in extra.
     */
    constructor(extra: Any?, completion: Continuation<Any?>?, lambdaId: Int) :
        this(null, null, extra, completion, lambdaId)

    /**
     * The receiver acts only as a template: a new instance is created with completion, and that
     * copy starts at label 0 with a Unit result, so the template's own label never advances.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<Any?>, value) as SuspendLambda).invokeSuspend(Unit)
    }

    /**
     * Casts each captured value to the type its body expects, so a mismatched value fails here
     * with a ClassCastException rather than later inside invokeSuspend.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (lambdaId) {
            0 -> SuspendLambda(captured as ScopeTask?, extra as TaskInput?, completion, 0).also { it.input = value }
            1 -> SuspendLambda(captured as CoroutineContext?, extra as SuspendBody?, completion, 1).also { it.input = value }
            2 -> SuspendLambda(captured as HandleHolder?, extra as EmitterConfig?, completion, 2).also { it.input = value }
            // Ids 3, 4, 6, 10 and 11 copy input from this instance and ignore value, so their
            // first argument is fixed when the template is built.
            3 -> SuspendLambda(input as InteractionSink?, captured as PressInteraction?, extra as DisposableHandle?, completion, 3)
            4 -> SuspendLambda(input as InteractionSink?, captured as ReleaseInteraction?, extra as DisposableHandle?, completion, 4)
            5 -> SuspendLambda(captured as ValueTriple?, extra as SuspendLambda?, completion, 5).also { it.input = value }
            6 -> SuspendLambda(input as ValueTriple?, captured as DragSource?, extra as SuspendLambda?, completion, 6)
            7 -> SuspendLambda(captured as ScrollableTarget?, extra as ScrollSession?, completion, 7).also { it.input = value }
            8 -> SuspendLambda(captured as ScrollSession?, extra as Function2<Any?, Any?, Any?>?, completion, 8).also { it.input = value }
            // Ids 9 and 12 start with null input and captured; their bodies later reuse those
            // fields to hold state across suspension.
            9 -> SuspendLambda(extra as MessageChannel?, completion, 9)
            10 -> SuspendLambda(input as ResponderNode?, captured as NodeCoordinates?, extra as RectSupplier?, completion, 10)
            11 -> SuspendLambda(input as WeatherViewModel?, captured as LocationManager?, extra as String?, completion, 11)
            12 -> SuspendLambda(extra as WeatherViewModel?, completion, 12)
            else -> SuspendLambda(captured as FlowSink?, extra as BufferedFlow?, completion, 13).also { it.input = value }
        }
    }

    /**
     * Returns either COROUTINE_SUSPENDED, meaning the body will continue when this continuation is
     * resumed, or the body's final value, which is usually Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (lambdaId) {
            // Runs the task with the scope, the task input and this continuation, then finishes
            // with Unit whatever the task returned.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val scope = input as CoroutineScope?
                        val task = captured as ScopeTask
                        val taskInput = extra as TaskInput?
                        label = 1
                        // label was set to 1 before the call, so if the task suspends and later
                        // resumes this continuation, the label 1 branch runs instead of starting
                        // the task again.
                        if (task.run(scope, taskInput, this) === suspended) return suspended
                        return Unit
                    }
                    1 -> {
                        ResultChecks.throwIfFailure(result)
                        return Unit
                    }
                    else -> {
                        // Every body handles any label it does not expect in the same way: it
                        // calls m_2.r with this message and returns null.
                        m_2.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Collects body into the emitter scope, either directly or by first switching to the
            // captured context.
            1 -> {
                val body = extra as SuspendBody?
                val context = captured as CoroutineContext?
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val scope = input as EmitterScope?
                        if (Intrinsics.areEqual(context, EmptyCoroutineContext)) {
                            // When the captured context is EmptyCoroutineContext, no switch is
                            // needed and body is collected in place into a LocationConsumerImpl
                            // wrapping the scope.
                            val consumer = LocationConsumerImpl(scope, 0)
                            label = 1
                            if (body!!.collect(consumer, this) === suspended) {
                                return suspended
                            }
                        } else {
                            // For any other context the collection is wrapped in a PopupBlock and
                            // run through UiLauncher.runIn; label 2 marks this path.
                            val block = PopupBlock(body, scope, null, 3)
                            label = 2
                            if (UiLauncher.runIn(context, block, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // Both paths resume the same way: only a failure check is needed, then the
                    // body returns Unit.
                    1, 2 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        m_2.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            2 -> {
                val holder = captured as HandleHolder?
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val scope = input as EmitterScope?
                        val lambda = ContinuationLambda(6, holder)
                        // Chains ContinuationLambda(6, holder) into a FlowBuilder and a
                        // FlowWrapper, then collects that flow into a LocationFunction built from
                        // the scope, the holder and the emitter config.
                        val builder = FlowBuilder(lambda, null)
                        val wrapper = FlowWrapper(builder)
                        val collector = LocationFunction(scope, holder, extra as EmitterConfig?, 0)
                        label = 1
                        if (wrapper.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        m_2.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Emits the press interaction to the sink, then disposes the optional handle. Disposal
            // runs both when emit returns at once and after a resumed emit succeeds.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val sink = input as InteractionSink
                        val interaction = captured as PressInteraction?
                        label = 1
                        if (sink.emit(interaction, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        m_2.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (extra as DisposableHandle?)?.dispose()
                return Unit
            }
            // Same sequence as id 3, but it emits a release interaction before the handle is
            // disposed.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val sink = input as InteractionSink
                        val interaction = captured as ReleaseInteraction?
                        label = 1
                        if (sink.emit(interaction, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        m_2.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (extra as DisposableHandle?)?.dispose()
                return Unit
            }
            // Wraps a scroll block with a busy flag: the flag is true while the block runs and is
            // reset to false on success or on any failure.
            5 -> {
                // The flag lives in the third slot of the shared triple, so other code that holds
                // the same triple sees it change.
                val state = (captured as ValueTriple).third as MutableValue
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val scope = input as ScrollScope?
                        state.setValue(true)
                        // The flag is set before this try. If invoke throws synchronously, the
                        // catch resets it, so a failed start never leaves it true.
                        try {
                            val block = extra as SuspendLambda
                            label = 1
                            if (block.invoke(scope, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            state.setValue(false)
                            throw e
                        }
                    }
                    // A failure delivered on resumption goes through the same reset-and-rethrow
                    // path as a synchronous one.
                    1 -> {
                        try {
                            ResultChecks.throwIfFailure(result)
                        } catch (e: Throwable) {
                            state.setValue(false)
                            throw e
                        }
                    }
                    else -> {
                        m_2.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // This is reached after a direct return or a successful resumption. While the body
                // is suspended the flag stays true.
                state.setValue(false)
                return Unit
            }
            // Runs a drag session whose inner scroll block is an id 5 lambda, so the busy flag
            // tracks the whole drag.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val bundle = input as ValueTriple
                        // The bundle's second slot is the drag controller and its first slot is
                        // the scroll config; its third slot is the flag used by id 5.
                        val controller = bundle.second as DragController?
                        val config = bundle.first as ScrollConfig?
                        val source = captured as DragSource?
                        val block = SuspendLambda(bundle, extra as SuspendLambda?, null, 5)
                        label = 1
                        // UiLauncher.scoped runs the DragBlock; the label is already 1, so
                        // resuming only checks for failure.
                        if (UiLauncher.scoped(DragBlock(source, controller, block, config, null), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        m_2.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Pairs the scroll action with the session in a PairLambda(12, …) and hands it to the
            // target's scroll.
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val action = input as ScrollAction?
                        val target = captured as ScrollableTarget
                        val session = extra as ScrollSession?
                        val lambda = PairLambda(12, action, session)
                        label = 1
                        // Suspends until the target's scroll completes, then finishes with Unit.
                        if (target.scroll(lambda, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        m_2.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Publishes the scroll scope on the session before calling next, so next can reach the
            // scope through the session while it runs with session.action.
            8 -> {
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val scope = input as ScrollScope?
                        val session = captured as ScrollSession
                        // This assignment must come before next.invoke; if it were moved after the
                        // call, next would see the previous scope.
                        session.scope = scope
                        val next = extra as Function2<Any?, Any?, Any?>
                        val action = session.action
                        label = 1
                        if (next.invoke(action, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        m_2.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Drains a channel of Unit signals. Each signal may advance the global snapshot, and
            // the channel is cancelled once the loop ends.
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                // Across suspension the port is kept in input and the cursor in captured; the
                // label 1 branch restores both.
                val port: ReceivePort
                var cursor: ChannelCursor? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        port = extra as MessageChannel
                    }
                    // On resumption the cursor already exists, so the loop continues with the
                    // hasNext answer carried in result.
                    1 -> {
                        cursor = captured as ChannelCursor
                        port = input as ReceivePort
                    }
                    else -> {
                        m_2.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // At label 1, result is the Boolean from the suspended hasNext call; at label 0 it
                // is replaced before use.
                var value: Any? = result
                try {
                    if (cursor == null) {
                        // The first pass creates the cursor and saves it together with the port
                        // before the first hasNext can suspend.
                        cursor = ChannelCursor(port as MessageChannel)
                        input = port
                        captured = cursor
                        label = 1
                        value = cursor.hasNext(this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwIfFailure(result)
                    }
                    // Each received signal clears the pending flag and advances the global snapshot when it holds changes.
                    while (value as Boolean) {
                        // Elements are treated as pure signals; the cast requires each one to be
                        // Unit.
                        cursor.next() as Unit
                        ApplyFlags.pending.set(false)
                        // The modified set is read under SnapshotManager.lock. A null set and an
                        // empty set both count as no changes.
                        val hasChanges = synchronized(SnapshotManager.lock) {
                            val changes = SnapshotManager.globalSnapshot.modified
                            changes != null && changes.isNotEmpty()
                        }
                        if (hasChanges) {
                            SnapshotManager.advance()
                        }
                        input = port
                        captured = cursor
                        label = 1
                        value = cursor.hasNext(this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // A non-cancellation failure is wrapped in a CancellationException that
                    // carries it as cause, so the port is always cancelled with a cancellation,
                    // while the original error is the one rethrown.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    port.cancel(cause)
                    throw e
                }
                // A normal exit happens only when hasNext returns false; the port is then
                // cancelled with no cause.
                port.cancel(null)
                return Unit
            }
            // Queues a bring-into-view request on the node's layout state and suspends until the
            // request is resumed or cancelled.
            10 -> {
                val unit = Unit
                val node = input as ResponderNode
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val target = node.layoutState
                        val provider = BoundsProvider(node, captured as NodeCoordinates?, extra as RectSupplier?)
                        // label is set to 1 first, so a later resume of the continuation built
                        // below lands in the label 1 failure check.
                        label = 1
                        val requested = provider.compute() as Bounds?
                        val outcome: Any?
                        if (requested != null && !BringIntoViewNode.isFullyVisible(target, requested, 0L, 0L, 3)) {
                            // The continuation is built on the intercepted form of this one, so
                            // resuming it dispatches back through the interceptor.
                            val continuation = SuspendableContinuation(1, Helpers.intercepted(this))
                            continuation.initCancellability()
                            val request = ViewRequest(provider, continuation)
                            val queue = target.requests
                            val items = queue.items as ItemVector
                            // Bounds are computed a second time. If they are now null, the request
                            // is resumed at once and nothing is queued.
                            val current = provider.compute() as Bounds?
                            if (current == null) {
                                continuation.resumeValue(unit)
                            } else {
                                // The cancel handler receives both the queue and the request, so a
                                // cancelled request can be dealt with by PairLambda(11, …).
                                continuation.onCancel(PairLambda(11, queue, request))
                                // The scan runs from the newest index down to 0. With an empty
                                // queue, first is 0 and index is −1, so the loop is skipped and
                                // the request goes in at 0.
                                val span = 0.until(items.size)
                                val first = span.first
                                var index = span.last
                                // Queue the request behind the newest one that fully contains it.
                                run insert@{
                                    if (first <= index) {
                                        while (true) {
                                            // Queued requests whose bounds are now null are
                                            // skipped and never affect placement.
                                            val existing = (items.content[index] as ViewRequest).bounds.compute() as Bounds?
                                            if (existing != null) {
                                                val overlap = current.intersect(existing)
                                                // An intersection equal to the new bounds means the
                                                // existing bounds contain them. Example: existing
                                                // (0,0,100,100) and new (10,10,50,50) intersect to
                                                // the new rect, so the new request is added right
                                                // after it.
                                                if (overlap == current) {
                                                    items.add(index + 1, request)
                                                    return@insert
                                                }
                                                // When the intersection is neither rect, the two
                                                // only partly overlap. Every request from this index
                                                // to the end is then cancelled with the
                                                // interruption, and the scan goes on to older
                                                // entries.
                                                if (overlap != existing) {
                                                    val interruption = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                                    // The cancellation runs from the tail back to index
                                                    // inclusive. Example: size 4 with index 2 cancels
                                                    // the entries at 3 and then 2.
                                                    var last = items.size - 1
                                                    if (index <= last) {
                                                        while (true) {
                                                            (items.content[last] as ViewRequest).continuation.cancel(interruption)
                                                            if (last == index) {
                                                                break
                                                            }
                                                            last--
                                                        }
                                                    }
                                                }
                                            }
                                            if (index == first) {
                                                break
                                            }
                                            index--
                                        }
                                    }
                                    // Reached only when no queued request contains the new bounds;
                                    // the request then becomes the oldest entry.
                                    items.add(0, request)
                                }
                                // A new animation is launched only when none is running, so a
                                // running animation picks up the queued request instead.
                                if (!target.animating) {
                                    target.launchAnimation(0L)
                                }
                            }
                            // When getResult does not suspend, the outcome is Unit whatever value
                            // it held.
                            val pending = continuation.getResult()
                            outcome = if (pending !== suspended) unit else pending
                        } else {
                            outcome = unit
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        m_2.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
            // Gets one location fix from the provider named in extra, completing with a Location
            // or null.
            11 -> {
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val viewModel = input as WeatherViewModel
                        val manager = captured as LocationManager
                        val provider = extra as String?
                        label = 1
                        // The cancellable continuation is created before the platform call, so the
                        // callbacks and the cancel handlers all resume this same continuation.
                        val continuation = SuspendableContinuation(1, Helpers.intercepted(this))
                        continuation.initCancellability()
                        // On API 30 and above, LocationManager.getCurrentLocation is used. Its
                        // CancellationSignal is registered through CancelAction so that cancelling
                        // the coroutine also cancels the request.
                        if (Build.VERSION.SDK_INT >= 30) {
                            val signal = CancellationSignal()
                            // The handler is attached before the request starts, so a cancellation
                            // that arrives during the call is still passed on.
                            continuation.onCancel(CancelAction(2, signal))
                            try {
                                val application = viewModel.b
                                manager.getCurrentLocation(provider, signal, application.mainExecutor, CurrentLocationConsumer(continuation))
                            } catch (e: SecurityException) {
                                // A SecurityException from the manager is turned into a null
                                // result, but only while the continuation is still active, to
                                // avoid resuming it twice.
                                if (continuation.isActive()) {
                                    continuation.resumeValue(null)
                                }
                            }
                        } else {
                            // Below API 30, requestSingleUpdate is used on the main looper.
                            // RemoveUpdatesAction, built with the manager and the listener, is
                            // registered as the cancel handler.
                            val listener = SingleUpdateListener(manager, continuation)
                            continuation.onCancel(RemoveUpdatesAction(2, manager, listener))
                            try {
                                manager.requestSingleUpdate(provider, listener, Looper.getMainLooper())
                            } catch (e: SecurityException) {
                                if (continuation.isActive()) {
                                    continuation.resumeValue(null)
                                }
                            }
                        }
                        // Returns the fix directly if the continuation was already resumed;
                        // otherwise it returns COROUTINE_SUSPENDED.
                        return continuation.getResult()
                    }
                    // The resumed result is returned unchanged, so a null from the permission path
                    // reaches the caller as null.
                    1 -> {
                        ResultChecks.throwIfFailure(result)
                        return result
                    }
                    else -> {
                        m_2.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Finds the device's last location, geocodes it off the main thread, and stores the
            // city and coordinates in the view model.
            12 -> {
                val unit = Unit
                val viewModel = extra as WeatherViewModel
                // usingLocation is the state flag that this body sets to true on success and to
                // false when no location is found.
                val found = viewModel.usingLocation
                val suspended = COROUTINE_SUSPENDED
                var value: Any? = result
                val location: Location
                // Label 2 means geocoding has resumed: the location comes back from captured, and
                // a failure here propagates because this path is outside the try.
                if (label == 2) {
                    location = captured as Location
                    ResultChecks.throwIfFailure(result)
                } else {
                    val application: Application
                    when (label) {
                        0 -> {
                            ResultChecks.throwIfFailure(result)
                            application = viewModel.b
                        }
                        // Label 1 resumes after findLastLocation and gets the application back
                        // from input.
                        1 -> application = input as Application
                        else -> {
                            m_2.r("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Any Exception from findLastLocation is logged and treated as no location. No
                    // location sets usingLocation to false and returns without geocoding.
                    val current: Location? = try {
                        // Only label 0 starts the lookup. On resumption at label 1 the try only
                        // checks the result, so a failure there is also caught and logged.
                        if (label == 0) {
                            input = application
                            label = 1
                            value = WeatherViewModel.findLastLocation(viewModel, application, this)
                            if (value === suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.throwIfFailure(result)
                        }
                        value as Location?
                    } catch (e: Exception) {
                        Log.w(viewModel.tag, "useCurrentLocation failed: " + e.message)
                        null
                    }
                    // With no location, usingLocation becomes false and nothing else changes; the
                    // selected city keeps its previous value.
                    if (current == null) {
                        found.updateState(null, false)
                        return unit
                    }
                    location = current
                    val defaultDispatcher = Dispatchers.Default
                    val io = IoScheduler.instance
                    val block = GeocodeBlock(viewModel, application, location, null)
                    // input is cleared and the location is saved in captured before geocoding
                    // suspends, because label 2 reads only captured.
                    input = null
                    captured = location
                    label = 2
                    value = UiLauncher.runIn(io, block, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // A null geocode result falls back to a fixed place name, so the stored location
                // always has a name together with the fix's latitude and longitude.
                val cityName = value as String?
                val placeName = cityName ?: "当前位置"
                // The selected city state receives the new WeatherLocation before usingLocation is
                // set.
                val selected = viewModel.cityState
                val weatherLocation = WeatherLocation(placeName, location.latitude, location.longitude)
                // The selected location is set before usingLocation becomes true. The weather
                // refresh and the persist call run after both updates.
                selected.updateState(null, weatherLocation)
                found.updateState(null, true)
                viewModel.refreshWeather()
                viewModel.saveWeatherCity()
                return unit
            }
            else -> {
                // Starts a producer coroutine for a buffered flow and forwards everything it sends
                // to the sink.
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ResultChecks.throwIfFailure(result)
                        val scope = input as CoroutineScope
                        val sink = captured as FlowSink?
                        val flow = extra as BufferedFlow
                        val context = flow.context
                        val capacity = flow.capacity
                        // A capacity of −3 is passed to the channel as −2, and any other value
                        // passes through unchanged. Example: −3 becomes −2, and 64 stays 64.
                        val channelCapacity = if (capacity == -3) -2 else capacity
                        val overflow = flow.overflow
                        val start = CoroutineStart.ATOMIC
                        val block = ProduceBlock(flow, null, 0)
                        // The channel is created with the mapped capacity, the constant 4 and the
                        // flow's overflow setting.
                        val channel = ChannelFactory.create(channelCapacity, 4, overflow)
                        // The collector scope's context is combined with the flow's own context,
                        // and the flow's elements take part in the merge.
                        val combined = UiLauncher.combineContext(scope.coroutineContext, context, true)
                        val defaultDispatcher = Dispatchers.Default
                        // Fall back to the default dispatcher when the context has no interceptor.
                        val jobContext = if (combined !== defaultDispatcher && combined.get(ContinuationInterceptor) == null) combined.plus(defaultDispatcher) else combined
                        // The producer job owns the channel, and emitAll below reads from it.
                        val producer = ProducerJob(jobContext, channel)
                        // CoroutineStart.ATOMIC starts the producer in a way that cannot be
                        // cancelled before it begins running ProduceBlock.
                        producer.start(start, producer, block)
                        label = 1
                        // emitAll receives true as its third argument, together with the sink and
                        // the producer.
                        val emitted = FlowOps.emitAll(sink, producer, true, this)
                        // Any non-suspended value from emitAll counts as Unit; only
                        // COROUTINE_SUSPENDED stops the body here.
                        if ((if (emitted !== suspended) unit else emitted) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwIfFailure(result)
                    else -> {
                        m_2.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }
        }
    }
}
