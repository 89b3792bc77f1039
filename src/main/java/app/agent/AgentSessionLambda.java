/*
 * Replays one of two SessionScreens calls with stored arguments when invoked with a composer and
 * an Integer. lambdaId 0 casts payload to AgentStatus and calls renderSession; any other value
 * casts it to AgentGroup and calls renderGroup. In both cases the stored changedFlags, with bit 1
 * set, go through u_2.B.
 */
package app.agent;

import status.AgentStatus;

import coroutines.s_2;
import coroutines.u_2;

import java.util.List;

import kotlin.jvm.functions.Function2;

import t0.m_2;

public final class AgentSessionLambda implements Function2<Object, Object, Object> {
    public final int lambdaId;
    public final int changedFlags;
    public final Object payload;
    public final long timeMillis;
    public final m_2 modifier;
    public final List sessions;

    /**
     * payload must match lambdaId: a mismatch throws ClassCastException when invoke runs, not
     * here.
     */
    public AgentSessionLambda(Object payload, List list, long timeMillis, m_2 modifier, int changedFlags, int lambdaId) {
        this.lambdaId = lambdaId;
        this.payload = payload;
        this.sessions = list;
        this.timeMillis = timeMillis;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.lambdaId;
        List list = this.sessions;
        m_2 modifier = this.modifier;
        int changed = this.changedFlags;
        switch (id) {
            case 0:
                s_2 composer = (s_2) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = u_2.B(changed | 1);
                SessionScreens.renderSession((AgentStatus) this.payload, list, this.timeMillis, modifier, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                s_2 composer2 = (s_2) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = u_2.B(changed | 1);
                // timeMillis fills renderGroup's long parameter, the same position AgentGroupList
                // fills with its labelColor.
                SessionScreens.renderGroup((AgentGroup) this.payload, list, this.timeMillis, modifier, composer2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
