// Stands in for foundation-layout's SizeElement (size / width / height): sets the node's width
// and height in dp; NaN leaves a side as it is.
package s;

import render.Node;
import render.NodeModifier;

public final class SizeElement implements ui.Modifier, NodeModifier {
    public final float width;
    public final float height;

    public SizeElement(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public void applyTo(Node node) {
        if (!Float.isNaN(width)) {
            node.width = width;
        }
        if (!Float.isNaN(height)) {
            node.height = height;
        }
    }

    @Override
    public String toString() {
        return "size(" + width + "x" + height + ")";
    }
}
