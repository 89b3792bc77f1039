// Stands in for kotlin.Result's raw form (a value, or a failure box) that continuations pass.
package suspendbase;

import kotlin.coroutines.Continuation;

public final class RawResults {
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    @SuppressWarnings("unchecked")
    public static void resume(Continuation<?> continuation, Object raw) {
        ((Continuation<Object>) continuation).resumeWith(raw);
    }
}
