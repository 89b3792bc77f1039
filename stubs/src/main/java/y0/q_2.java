// Stands in for Compose UI's FocusTargetNode (R8 name), kept plain: a modifier node on a layout node.
package y0;

public final class q_2 extends t0.l_2 {
    /** The layout node the focus target sits on. */
    public final p1.d0_2 layoutNode;

    public q_2(p1.d0_2 layoutNode) {
        this.layoutNode = layoutNode;
    }
}
