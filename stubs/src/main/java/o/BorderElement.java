// Stands in for foundation's BorderModifierNodeElement (Modifier.border): records an outline of
// the node's shape.
package o;

import render.Node;
import render.NodeModifier;

public final class BorderElement implements ui.Modifier, NodeModifier {
    public final float width;
    public final long color;
    public final w.d_2 shape;

    public BorderElement(float width, long color, w.d_2 shape) {
        this.width = width;
        this.color = color;
        this.shape = shape;
    }

    @Override
    public void applyTo(Node node) {
        node.draws.add("border " + new a1.t_2(color) + " " + width + " " + shape);
    }
}
