package b0;

import coroutines.k1_2;
import coroutines.l1_2;

import kotlinx.coroutines.DelayKt;

/**
 * The tickers that keep time labels fresh, run by LaunchedEffect(Unit). Id 6 (renderSessions)
 * counts the tick up every period, which makes the session ages be worked out again; id 7
 * (renderPairingStatus) stores the current time in the clock, which the "seen recently" test
 * reads. Labels are in whole minutes, so a half-minute period keeps them at most 30 s behind.
 */
public final class h1_2 extends e4.j_2 implements k4.p_2 {
    public static final long PERIOD_MILLIS = 30000L;
    public final Object state;
    public final int id;
    public int label;

    public h1_2(Object state, c4.d_2 completion, int id) {
        super(2, completion);
        this.state = state;
        this.id = id;
    }

    @Override
    public final c4.d_2 j(c4.d_2 completion, Object value) {
        return new h1_2(this.state, completion, this.id);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((h1_2) this.j((c4.d_2) completion, scope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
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
