package app.agent;

import coroutines.k1_2;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

import status.AgentStatus;

/**
 * The group pager's effect in renderSessionGroups. It starts on the group of the newest session
 * (latest, null when there is none), then moves page on by one every interval and wraps round after
 * the last group. The effect is launched again when the group count or the newest timestamp
 * changes, so a new status brings its group to the front.
 */
public final class GroupPagerEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AgentStatus latest;
    public final long interval;
    public final List agentGroups;
    public final k1_2 page;
    public int label;

    public GroupPagerEffect(AgentStatus latest, long interval, List agentGroups, k1_2 page, Continuation completion) {
        super(2, completion);
        this.latest = latest;
        this.interval = interval;
        this.agentGroups = agentGroups;
        this.page = page;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GroupPagerEffect(this.latest, this.interval, this.agentGroups, this.page, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GroupPagerEffect) this.create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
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
