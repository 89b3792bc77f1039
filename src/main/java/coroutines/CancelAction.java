package coroutines;

import android.os.CancellationSignal;

/**
 * Cancellation handler of the location request: cancels the pending fix.
 */
public final class CancelAction implements k4.l_2 {
    public final int kind;
    public final CancellationSignal signal;

    public CancelAction(int kind, CancellationSignal signal) {
        this.kind = kind;
        this.signal = signal;
    }

    @Override
    public final Object h(Object cause) {
        this.signal.cancel();
        return kotlin.Unit.INSTANCE;
    }
}
