// Stands in for kotlin.coroutines.intrinsics.intercepted.
package helpers;

import kotlin.coroutines.Continuation;

public final class Helpers {
    @SuppressWarnings("unchecked")
    public static Continuation<Object> intercepted(Object continuation) {
        if (continuation instanceof suspendbase.ContinuationBase) {
            return ((suspendbase.ContinuationBase) continuation).intercepted();
        }
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((Continuation<Object>) continuation);
    }
}
