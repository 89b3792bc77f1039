package app.agent;

import coroutines.k1_2;
import coroutines.l1_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

/**
 * The tickers that keep time labels fresh, run by LaunchedEffect(Unit). Id 6 (renderSessions)
 * counts the tick up every period, which makes the session ages be worked out again; id 7
 * (renderPairingStatus) stores the current time in the clock, which the "seen recently" test
 * reads. Labels are in whole minutes, so a half-minute period keeps them at most 30 s behind.
 */
public final class TimeLabelTicker extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long PERIOD_MILLIS = 30000L;
    public final Object state;
    public final int id;
    public int label;

    public TimeLabelTicker(Object state, Continuation completion, int id) {
        super(2, completion);
        this.state = state;
        this.id = id;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TimeLabelTicker(this.state, completion, this.id);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((TimeLabelTicker) this.create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        if (this.label == 1) {
            this.tick();
        }
        while (true) {
            this.label = 1;
            if (DelayKt.delay(PERIOD_MILLIS, this) == suspended) {
                return suspended;
            }
            this.tick();
        }
    }

    private void tick() {
        switch (this.id) {
            case 6:
                k1_2 tick = (k1_2) this.state;
                tick.setIntValue(tick.g() + 1);
                return;
            case 7:
                ((l1_2) this.state).setLongValue(System.currentTimeMillis());
                return;
            default:
                throw new IllegalStateException("no ticker with id " + this.id);
        }
    }
}
