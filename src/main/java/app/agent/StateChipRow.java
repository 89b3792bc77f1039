package app.agent;

import coroutines.s_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Id 2: the five state-simulation chips of the settings panel (FlowRow content). Chip i shows
 * SessionScreens.lambda(2 + i) and, when clicked, hands AgentStatusSeeder sample i to
 * onSimulateState: waiting, success, error, idle, running.
 */
public final class StateChipRow implements Function3<Object, Object, Object, Object> {
    public final int id;
    public final Function1<Object, Object> onSimulateState;

    public StateChipRow(int id, Function1<Object, Object> onSimulateState) {
        this.id = id;
        this.onSimulateState = onSimulateState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        s_2 composer = (s_2) composerArg;
        ((Integer) changedArg).intValue();
        n0.d_2[] labels = {SessionScreens.lambda2, SessionScreens.lambda3, SessionScreens.lambda4, SessionScreens.lambda5, SessionScreens.lambda6};
        for (int sample = 0; sample < labels.length; sample++) {
            SettingsChip.render(labels[sample], false, new AgentStatusSeeder(this.onSimulateState, sample), composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
