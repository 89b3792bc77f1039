// Stands in for kotlin.coroutines.intrinsics.intercepted and kotlin.ranges.until.
package helpers;

import kotlin.coroutines.Continuation;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class Helpers {
    @SuppressWarnings("unchecked")
    public static Continuation<Object> intercepted(Object continuation) {
        if (continuation instanceof suspendbase.ContinuationBase) {
            return ((suspendbase.ContinuationBase) continuation).intercepted();
        }
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((Continuation<Object>) continuation);
    }

    public static IntRange until(int from, int to) {
        return RangesKt.until(from, to);
    }
}
