/*
 * Draws three badges for the agent status (STOP, then WAIT or WORK, then DONE), each lit by its
 * own boolean. The first two take their brightness from the shared pulse animation while lit, and
 * the composer may skip the whole group.
 */
package app.dotmatrix;

import graphics.ColorKt;

import runtime.Composer;
import runtime.State;

import kotlin.jvm.functions.Function2;

import animation.AnimatedValueState;

import status.AgentState;

import widgets.TrafficLightKt;

import kotlin.Unit;

public final class StatusRow implements Function2<Object, Object, Object> {
    public final boolean running;
    public final float size;
    public final AgentState state;
    public final boolean waiting;
    public final boolean done;
    public final State pulse;

    public StatusRow(boolean running, float size, AgentState agentState, boolean waiting, boolean done, AnimatedValueState pulse) {
        this.running = running;
        this.size = size;
        this.state = agentState;
        this.waiting = waiting;
        this.done = done;
        this.pulse = pulse;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The changed mask arrives as the second argument. When shouldExecute returns false,
        // skipToGroupEnd skips the body and keeps the composer's groups in step.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // pulse is read only when the badge is lit; an unlit badge gets level 1.
            TrafficLightKt.renderBadge(ColorKt.Color(4294910498L), ColorKt.Color(4281534472L), this.running, this.running ? ((Number) this.pulse.getValue()).floatValue() : 1.0f, this.size, "STOP", composer, 196662);
            AgentState agentState = this.state;
            AgentState agentState2 = AgentState.WAITING;
            // State WAITING picks the WAIT label and its own on colour, while any other state
            // shows WORK; the waiting flag alone decides whether the badge is lit.
            TrafficLightKt.renderBadge(ColorKt.Color(agentState == agentState2 ? 4294938880L : 4294953984L), ColorKt.Color(4281543168L), this.waiting, this.waiting ? ((Number) this.pulse.getValue()).floatValue() : 1.0f, this.size, agentState == agentState2 ? "WAIT" : "WORK", composer, 48);
            TrafficLightKt.renderBadge(ColorKt.Color(4278255462L), ColorKt.Color(4278727445L), this.done, 1.0f, this.size, "DONE", composer, 199734);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
