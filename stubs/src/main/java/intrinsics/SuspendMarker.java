// Stands in for kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED.
package intrinsics;

public class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
