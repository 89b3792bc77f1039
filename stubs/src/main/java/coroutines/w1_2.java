// Stands in for Compose's RecomposeScopeImpl (R8 name): d = the restart block. The stand-in
// re-runs the whole root instead, so the block is kept but not needed.
package coroutines;

public final class w1_2 {
    public k4.p_2 d;
}
