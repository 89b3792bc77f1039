/*
 * Holds the arguments for one SessionScreens.renderSessionGroups call and makes that call each
 * time it is invoked with a composer and an Integer; the Integer is unboxed but its value is not
 * used.
 */
package app.agent;

import coroutines.s_2;
import coroutines.u_2;

import java.util.List;

import kotlin.jvm.functions.Function2;

import t0.m_2;

public final class AgentListLambda implements Function2<Object, Object, Object> {
    public final List sessions;
    public final List agents;
    public final long colorPrimary;
    public final long colorSecondary;
    public final m_2 modifier;

    public AgentListLambda(List sessions, List agents, long colorPrimary, long colorSecondary, m_2 modifier, int changedFlags) {
        this.sessions = sessions;
        this.agents = agents;
        this.colorPrimary = colorPrimary;
        this.colorSecondary = colorSecondary;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        s_2 composer = (s_2) composerArg;
        ((Integer) changedArg).intValue();
        // The flags passed on are always u_2.B(24577), a constant, not derived from the incoming
        // Integer or from the constructor's changedFlags.
        SessionScreens.renderSessionGroups(this.sessions, this.agents, this.colorPrimary, this.colorSecondary, this.modifier, composer, u_2.B(24577));
        return kotlin.Unit.INSTANCE;
    }
}
