package o;

import app.agent.AgentGroup;

import coroutines.k1_2;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.DelayKt;

import status.AgentStatus;

/**
 * The group pager's effect in renderSessionGroups. It starts on the group of the newest session
 * (latest, null when there is none), then moves page on by one every interval and wraps round after
 * the last group. The effect is launched again when the group count or the newest timestamp
 * changes, so a new status brings its group to the front.
 */
public final class d_2 extends e4.j_2 implements k4.p_2 {
    public final AgentStatus latest;
    public final long interval;
    public final List agentGroups;
    public final k1_2 page;
    public int label;

    public d_2(AgentStatus latest, long interval, List agentGroups, k1_2 page, c4.d_2 completion) {
        super(2, completion);
        this.latest = latest;
        this.interval = interval;
        this.agentGroups = agentGroups;
        this.page = page;
    }

    @Override
    public final c4.d_2 j(c4.d_2 completion, Object value) {
        return new d_2(this.latest, this.interval, this.agentGroups, this.page, completion);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((d_2) this.j((c4.d_2) completion, scope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            if (this.latest != null) {
                // The first group whose agent is the newest session's agent; none leaves the page.
                Iterator iterator = this.agentGroups.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((AgentGroup) iterator.next()).agent, this.latest.agent)) {
                        this.page.setIntValue(index);
                        break;
                    }
                    index++;
                }
            }
        } else {
            this.nextPage();
        }
        while (true) {
            this.label = 1;
            if (DelayKt.delay(this.interval, this) == suspended) {
                return suspended;
            }
            this.nextPage();
        }
    }

    private void nextPage() {
        int count = this.agentGroups.size();
        if (count > 0) {
            this.page.setIntValue((this.page.g() + 1) % count);
        }
    }
}
