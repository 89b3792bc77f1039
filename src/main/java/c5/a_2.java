package c5;

import app.agent.AgentStatusSeeder;
import app.agent.SessionScreens;
import app.agent.SettingsChip;

import coroutines.s_2;

/**
 * Id 2: the five state-simulation chips of the settings panel (FlowRow content). Chip i shows
 * SessionScreens.lambda(2 + i) and, when clicked, hands AgentStatusSeeder sample i to
 * onSimulateState: waiting, success, error, idle, running.
 */
public final class a_2 implements k4.q_2 {
    public final int id;
    public final k4.l_2 onSimulateState;

    public a_2(int id, k4.l_2 onSimulateState) {
        this.id = id;
        this.onSimulateState = onSimulateState;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        s_2 composer = (s_2) composerArg;
        ((Integer) changedArg).intValue();
        n0.d_2[] labels = {SessionScreens.lambda2, SessionScreens.lambda3, SessionScreens.lambda4, SessionScreens.lambda5, SessionScreens.lambda6};
        for (int sample = 0; sample < labels.length; sample++) {
            SettingsChip.render(labels[sample], false, new AgentStatusSeeder(this.onSimulateState, sample), composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
