// Stands in for Compose UI's SemanticsConfiguration (R8 name): d = props, the node's semantics
// values by key.
package w1;

public final class k_2 {
    public final j.i0_2 d = new j.i0_2();
}
