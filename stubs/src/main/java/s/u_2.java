// Stands in for foundation-layout's FillElement (fillMaxWidth / fillMaxSize; R8 name): the node
// takes its parent's width (and height for fillMaxSize), NaN while the parent's is unknown.
package s;

import render.Node;
import render.NodeModifier;

public final class u_2 implements ui.Modifier, NodeModifier {
    public final boolean width;
    public final boolean height;

    public u_2(boolean width, boolean height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void applyTo(Node node) {
        Node parent = node.parent;
        if (width) {
            node.width = parent != null ? parent.width : Float.NaN;
        }
        if (height) {
            node.height = parent != null ? parent.height : Float.NaN;
        }
    }

    @Override
    public String toString() {
        return width && height ? "fillMaxSize" : width ? "fillMaxWidth" : "fillMaxHeight";
    }
}
