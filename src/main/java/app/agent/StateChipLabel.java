package app.agent;

import coroutines.s_2;

import kotlin.jvm.functions.Function2;

import status.AgentStatus;

/**
 * The bodies of SessionScreens.lambda2 to lambda6: the labels of the five state-simulation chips.
 * Id 2 + i shows the state of AgentStatusSeeder sample i (its label, in its colour), read from the
 * sample itself.
 */
public final class StateChipLabel implements Function2<Object, Object, Object> {
    public final int id;

    public StateChipLabel(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        s_2 composer = (s_2) composerArg;
        ((Integer) changedArg).intValue();
        if (this.id < 2 || this.id > 6) {
            throw new IllegalStateException("no lambda with id " + this.id);
        }
        AgentStatus[] sample = new AgentStatus[1];
        new AgentStatusSeeder(status -> {
            sample[0] = (AgentStatus) status;
            return kotlin.Unit.INSTANCE;
        }, this.id - 2).invoke();
        b0.d1_2.b(sample[0].state.label, null, a1.a0_2.c(sample[0].state.color), e6.g_2.I(11), null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
        return kotlin.Unit.INSTANCE;
    }
}
