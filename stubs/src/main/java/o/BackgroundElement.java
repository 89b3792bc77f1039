// Stands in for foundation's BackgroundElement (Modifier.background): records a fill of the
// node's shape in its colour.
package o;

import render.Node;
import render.NodeModifier;

public final class BackgroundElement implements ui.Modifier, NodeModifier {
    public final long color;
    public final w.d_2 shape;

    public BackgroundElement(long color, w.d_2 shape) {
        this.color = color;
        this.shape = shape;
    }

    @Override
    public void applyTo(Node node) {
        node.draws.add("background " + new a1.t_2(color) + " " + shape);
    }
}
