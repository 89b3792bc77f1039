// Stands in for Compose UI's DelegatableNodeKt (R8 name): t = requireLayoutCoordinates.
package p1;

public final class k_2 {
    public static a1_2 t(t0.l_2 node) {
        return node.coordinator;
    }
}
