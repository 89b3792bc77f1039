// Stands in for Compose UI's Modifier.semantics { contentDescription = ...; stateDescription = ... }:
// what a drawn node means, printed with the node as marks (desc="..." and the state as given).
package semantics;

import render.Node;
import render.NodeModifier;

public final class SemanticsKt {
    public static t0.m_2 semantics(t0.m_2 modifier, String contentDescription, String stateDescription) {
        return modifier.c(new Element(contentDescription, stateDescription));
    }

    public static final class Element implements ui.Modifier, NodeModifier {
        public final String contentDescription;
        public final String stateDescription;

        Element(String contentDescription, String stateDescription) {
            this.contentDescription = contentDescription;
            this.stateDescription = stateDescription;
        }

        @Override
        public void applyTo(Node node) {
            if (contentDescription != null) {
                node.marks.add("desc=\"" + contentDescription + "\"");
            }
            if (stateDescription != null) {
                node.marks.add(stateDescription);
            }
        }

        @Override
        public String toString() {
            return "semantics(" + contentDescription + ", " + stateDescription + ")";
        }
    }
}
