// Stands in for kotlinx's flow-internal NULL surrogate (R8 name); b is the real marker.
package y4;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class c_2 {
    public static final Object b = NullSurrogateKt.NULL;
}
