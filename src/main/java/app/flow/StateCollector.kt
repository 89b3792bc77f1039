/*
 * Implements a single FlowCollector whose emit switches on kind and casts value, target and
 * downstream to the types that kind expects, so the constructor arguments must match the chosen
 * kind or a ClassCastException follows. State carried between emissions lives only in the objects
 * passed in: Ref holders, an IndicationNode with its InteractionLayer, or a PressStateNode. Each
 * call reads that state, updates it, and then may emit downstream, launch an animation or request
 * a redraw or remeasure.
 */
package app.flow

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import status.AgentStatus
import app.clock.AgentComparator
import app.clock.ClockViewModel
import app.ui.PressStateNode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch

/**
 * A collector whose behaviour is selected by [kind]; [target] and [downstream] hold the state each
 * kind works on:
 *
 *  - `0` — drives an [IndicationNode]'s press handling and its [InteractionLayer] highlight
 *    ([downstream] is the [CoroutineScope] the highlight animations run in).
 *  - `1` — counts press interactions in an [Ref.IntRef] and updates a [PressStateNode].
 *  - `2` — vibrates through a [ClockViewModel] when an agent's status changes.
 *  - `3` — emits the recently updated agents, sorted, to a downstream collector.
 *  - `4` — emits a value downstream only when it differs from the previous one.
 *  - `5` — stores the first value matching a predicate and aborts the collection.
 *  - any other kind — emits [SharingCommand.START] once the subscription count becomes positive.
 */
class StateCollector(
    val kind: Int,
    val target: Any?,
    val downstream: Any?,
) : FlowCollector<Any?> {

    /**
     * Builds a kind 4 collector with previousValue as the stored last value and collector as the
     * receiver of distinct values.
     */
    constructor(flow: x4.c_2, previousValue: Ref.ObjectRef<Any?>, collector: FlowCollector<Any?>) :
        this(4, previousValue, collector)

    /** Emits [SharingCommand.START] the first time [count] is positive. */
    @Suppress("UNCHECKED_CAST")
    suspend fun onSubscriptionCount(count: Int) {
        // Counts of zero or below do nothing; once the BooleanRef latch is set, later positive
        // counts emit nothing either.
        if (count > 0) {
            val started = target as Ref.BooleanRef
            if (!started.element) {
                // The flag is set before emitting, so it already reads true while the emit is
                // suspended.
                started.element = true
                (downstream as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val interaction = value as Interaction
                val node = target as IndicationNode
                // Press interactions bypass the layer: they are handled at once when the node has
                // a valid size, otherwise queued in pendingInteractions.
                if (interaction is PressInteraction) {
                    if (node.hasValidSize) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    val scope = downstream as CoroutineScope
                    // The layer is created the first time a non-press interaction arrives, copying
                    // bounded and rippleAlpha from the node with alpha starting at 0, and is
                    // stored so later emissions reuse it.
                    val layer = node.stateLayer ?: InteractionLayer().also { created ->
                        created.bounded = node.bounded
                        created.rippleAlpha = node.rippleAlpha
                        created.animatedAlpha = Animatable(0f)
                        created.interactions = ArrayList()
                        node.invalidateDraw()
                        node.stateLayer = created
                    }
                    val interactions = layer.interactions
                    // Enter, Focus and Start add an entry, while Exit, Unfocus, Stop and Cancel
                    // remove the start they pair with; any other interaction type returns without
                    // touching the highlight.
                    when (interaction) {
                        is HoverInteraction.Enter -> interactions.add(interaction)
                        is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                        is FocusInteraction.Focus -> interactions.add(interaction)
                        is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                        is DragInteraction.Start -> interactions.add(interaction)
                        is DragInteraction.Stop -> interactions.remove(interaction.start)
                        is DragInteraction.Cancel -> interactions.remove(interaction.start)
                        else -> return
                    }
                    // The most recent interaction still in progress decides the highlight.
                    val newest = interactions.lastOrNull()
                    // Example: Hover Enter then Focus leaves [Enter, Focus], so alpha animates to
                    // 0.1 over 45 ms; a later Unfocus leaves [Enter], so alpha returns to 0.08
                    // with defaultLayerTween.
                    if (layer.currentInteraction != newest) {
                        if (newest != null) {
                            layer.rippleAlpha.resolve()
                            val targetAlpha = when (newest) {
                                is HoverInteraction.Enter -> 0.08f
                                is FocusInteraction.Focus -> 0.1f
                                is DragInteraction.Start -> 0.16f
                                else -> 0f
                            }
                            val incomingSpec = when (newest) {
                                is HoverInteraction.Enter -> defaultLayerTween
                                is FocusInteraction.Focus -> TweenSpec(45, easing = LinearEasing)
                                is DragInteraction.Start -> TweenSpec(45, easing = LinearEasing)
                                else -> defaultLayerTween
                            }
                            // Launching in scope keeps emit from suspending for the whole
                            // animation, and a newer animateTo on the same Animatable cancels the
                            // one still running.
                            scope.launch { layer.animatedAlpha.animateTo(targetAlpha, incomingSpec) }
                        } else {
                            // With no interaction left, alpha fades to 0, timed by the interaction
                            // that was showing: a drag fades over 150 ms, anything else uses
                            // defaultLayerTween.
                            val previous = layer.currentInteraction
                            val outgoingSpec = when (previous) {
                                is HoverInteraction.Enter -> defaultLayerTween
                                is FocusInteraction.Focus -> defaultLayerTween
                                is DragInteraction.Start -> TweenSpec(150, easing = LinearEasing)
                                else -> defaultLayerTween
                            }
                            scope.launch { layer.animatedAlpha.animateTo(0f, outgoingSpec) }
                        }
                        // Recording the newest interaction means an emission that leaves the same
                        // one on top starts no new animation.
                        layer.currentInteraction = newest
                    }
                }
            }
            1 -> {
                val interaction = value as Interaction
                val pressCount = target as Ref.IntRef
                when (interaction) {
                    is PressInteraction.Press -> pressCount.element++
                    is PressInteraction.Release -> pressCount.element--
                    is PressInteraction.Cancel -> pressCount.element--
                }
                // Example: Press, Press, Release leaves the count at 1, so the node stays pressed;
                // other interaction types leave the count unchanged.
                val pressed = pressCount.element > 0
                val node = downstream as PressStateNode
                // Measurement is invalidated only when the pressed flag actually flips.
                if (node.isPressed != pressed) {
                    node.isPressed = pressed
                    node.invalidateMeasurement()
                }
            }
            2 -> {
                val agents = value as Map<String, AgentStatus>
                val previous = target as Ref.ObjectRef<Map<String, AgentStatus>>
                val viewModel = downstream as ClockViewModel
                for ((key, agent) in agents) {
                    // An agent missing from the previous map yields null here, so its first status
                    // always counts as a change.
                    val oldStatus = previous.element[key]?.state
                    val newStatus = agent.state
                    if (oldStatus != newStatus) {
                        // Each status that changes gets its own vibration pattern.
                        when (newStatus.ordinal) {
                            2 -> ClockViewModel.vibrate(viewModel, longArrayOf(0L, 60L, 60L, 60L))
                            3 -> ClockViewModel.vibrate(viewModel, longArrayOf(0L, 80L, 100L, 120L))
                            4 -> ClockViewModel.vibrate(viewModel, longArrayOf(0L, 250L))
                        }
                    }
                }
                // The map is replaced after the loop, so the next emission compares against this
                // one; agents that disappear trigger nothing.
                previous.element = agents
            }
            3 -> {
                val collector = target as FlowCollector<List<AgentStatus>>
                val agents = value as Map<String, AgentStatus>
                val now = System.currentTimeMillis()
                // Only agents updated within the last ten minutes.
                val recent = agents.values.filter { now - it.timestamp <= 600000L }
                val viewModel = downstream as ClockViewModel
                // AgentComparator.fallback only orders agents the view-model comparator ranks
                // equal; an empty filter result still emits an empty list.
                collector.emit(recent.sortedWith(AgentComparator(viewModel).then(AgentComparator.fallback)))
            }
            4 -> {
                val previous = target as Ref.ObjectRef<Any?>
                val current = previous.element
                // Example: with 1 stored, a second 1 is dropped and a following 2 is emitted;
                // equality uses equals, except that a stored value identical to y4.c_2.b always
                // passes.
                if (current === y4.c_2.b || current != value) {
                    // The new value is stored before the downstream emit suspends.
                    previous.element = value
                    (downstream as FlowCollector<Any?>).emit(value)
                }
            }
            5 -> {
                val predicate = target as suspend (Any?) -> Boolean
                // Values failing the predicate return normally and collection continues.
                if (predicate(value)) {
                    (downstream as Ref.ObjectRef<Any?>).element = value
                    throw y4.a_2(this)
                }
            }
            else -> onSubscriptionCount((value as Number).toInt())
        }
    }
}
