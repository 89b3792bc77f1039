/*
 * Called with the cancellation cause, which it ignores, and cancels the signal captured at
 * construction. It does the same whether the cause is null or not.
 */
package coroutines;

import android.os.CancellationSignal;

import kotlin.jvm.functions.Function1;

/**
 * Cancellation handler of the location request: cancels the pending fix.
 */
public final class CancelAction implements Function1<Object, Object> {
    public final int kind;
    public final CancellationSignal signal;

    public CancelAction(int kind, CancellationSignal signal) {
        this.kind = kind;
        this.signal = signal;
    }

    @Override
    public final Object invoke(Object cause) {
        this.signal.cancel();
        return kotlin.Unit.INSTANCE;
    }
}
