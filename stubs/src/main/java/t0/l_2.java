// Stands in for Compose UI's Modifier.Node (R8 name): q = isAttached, h0 = shouldAutoInvalidate.
package t0;

public abstract class l_2 {
    public boolean q;
    /** The coordinator the node sits in; set, with q, when a coordinator takes the node. */
    public p1.a1_2 coordinator;

    public boolean h0() {
        return true;
    }
}
