// Stands in for Compose UI's LayoutNode (R8 name) as semantics info: e = semanticsId, w() =
// semanticsConfiguration (null when the node has no semantics).
package p1;

public class d0_2 {
    public final int e;
    private final w1.k_2 semanticsConfiguration;

    public d0_2(int semanticsId, w1.k_2 semanticsConfiguration) {
        this.e = semanticsId;
        this.semanticsConfiguration = semanticsConfiguration;
    }

    public w1.k_2 w() {
        return semanticsConfiguration;
    }
}
