// Stands in for foundation's ScrollingLayoutElement (Modifier.verticalScroll): marks the node as
// scrolling; the stand-in has no viewport, so all content stays in the tree.
package o;

import render.Node;
import render.NodeModifier;

public final class ScrollElement implements ui.Modifier, NodeModifier {
    public final e1_2 state;
    public final boolean vertical;

    public ScrollElement(e1_2 state, boolean vertical) {
        this.state = state;
        this.vertical = vertical;
    }

    @Override
    public void applyTo(Node node) {
        node.marks.add("scroll");
    }
}
