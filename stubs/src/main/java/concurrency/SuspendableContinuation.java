// Stands in for kotlinx's CancellableContinuationImpl(delegate, mode), which does the work.
package concurrency;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class SuspendableContinuation {
    public final CancellableContinuationImpl<Object> real;

    public SuspendableContinuation(int mode, Continuation<Object> delegate) {
        this.real = new CancellableContinuationImpl<>(delegate, mode);
    }

    public void initCancellability() {
        real.initCancellability();
    }

    @SuppressWarnings("unchecked")
    public void onCancel(Object handler) {
        real.invokeOnCancellation((Function1<? super Throwable, kotlin.Unit>) handler);
    }

    public void resumeValue(Object value) {
        real.resumeWith(value);
    }

    public boolean isActive() {
        return real.isActive();
    }

    public boolean cancel(Throwable cause) {
        return real.cancel(cause);
    }

    public Object getResult() {
        return real.getResult();
    }
}
