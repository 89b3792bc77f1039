// Stands in for Compose's RecomposeScopeImpl (R8 name): d = the restart block. The stand-in
// re-runs the whole root instead, so the block is kept but not needed.
package coroutines;

import kotlin.jvm.functions.Function2;

public final class w1_2 {
    public Function2<Object, Object, Object> d;
}
