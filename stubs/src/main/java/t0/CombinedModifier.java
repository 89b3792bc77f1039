// Stands in for Compose UI's CombinedModifier: the chain made by then(), applied outer first.
package t0;

import render.Node;
import render.NodeModifier;

public final class CombinedModifier implements ui.Modifier, NodeModifier {
    public final m_2 outer;
    public final m_2 inner;

    public CombinedModifier(m_2 outer, m_2 inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public void applyTo(Node node) {
        node.setModifier(outer);
        node.setModifier(inner);
    }

    @Override
    public String toString() {
        return outer + "." + inner;
    }
}
