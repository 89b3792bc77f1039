// Stands in for kotlin.coroutines.intrinsics.CoroutineSingletons (R8 name).
package d4;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = intrinsics.SuspendMarker.COROUTINE_SUSPENDED;
}
