// Stands in for Compose UI's LayoutNode: one node of the stand-in renderer's tree.
package render;

import java.util.ArrayList;
import java.util.List;

public class Node {
    public String kind;
    public final List<String> texts = new ArrayList<>();
    public kotlin.jvm.functions.Function0<?> onClick;
    public final List<Node> children = new ArrayList<>();
    public Node parent;
    public final List<String> draws = new ArrayList<>();
    public final List<String> marks = new ArrayList<>();
    public Object policy;
    public float width = Float.NaN;
    public float height = Float.NaN;

    public Node(String kind) {
        this.kind = kind;
    }

    /** Applies each element of the modifier chain that acts on a node. */
    public void setModifier(Object modifier) {
        if (modifier instanceof NodeModifier) {
            ((NodeModifier) modifier).applyTo(this);
        }
    }

    public void click() {
        if (onClick != null) {
            onClick.invoke();
        }
    }
}
