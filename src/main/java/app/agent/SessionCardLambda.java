/*
 * Calls SessionScreens.renderSessionHeader with a stored session, session list and colour each
 * time it is invoked with a composer and an Integer.
 */
package app.agent;

import status.AgentStatus;

import coroutines.s_2;
import coroutines.u_2;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SessionCardLambda implements Function2<Object, Object, Object> {
    public final AgentStatus session;
    public final List sessions;
    public final long colorValue;
    public final int changedFlags;

    public SessionCardLambda(AgentStatus agentStatus, List list, long colorValue, int changedFlags) {
        this.session = agentStatus;
        this.sessions = list;
        this.colorValue = colorValue;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        s_2 composer = (s_2) composerArg;
        ((Integer) changedArg).intValue();
        // Flags come from the stored changedFlags with bit 1 forced on, through u_2.B; the Integer
        // argument is only unboxed.
        int updateChangedFlags = u_2.B(this.changedFlags | 1);
        SessionScreens.renderSessionHeader(this.session, this.sessions, this.colorValue, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
