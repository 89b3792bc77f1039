// Stands in for Compose UI's DelegatableNodeKt (R8 name): t = requireLayoutCoordinates, u =
// requireSemanticsInfo.
package p1;

public final class k_2 {
    public static a1_2 t(t0.l_2 node) {
        return node.coordinator;
    }

    /** The layout node a focus target sits on. */
    public static d0_2 u(y0.q_2 node) {
        return node.layoutNode;
    }
}
