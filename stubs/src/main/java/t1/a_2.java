// Stands in for Compose UI's BringIntoViewModifierNode (R8 name): X = bringIntoView(coordinates, boundsProvider, continuation).
package t1;

public interface a_2 {
    Object X(p1.a1_2 coordinates, k1.b_2 boundsProvider, kotlin.coroutines.jvm.internal.SuspendLambda continuation);
}
