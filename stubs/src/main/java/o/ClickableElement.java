// Stands in for foundation's ClickableElement (Modifier.clickable): a click on the node runs
// onClick while enabled.
package o;

import kotlin.jvm.functions.Function0;

import render.Node;
import render.NodeModifier;

public final class ClickableElement implements ui.Modifier, NodeModifier {
    public final Function0<Object> onClick;
    public final boolean enabled;

    public ClickableElement(Function0<Object> onClick, boolean enabled) {
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public void applyTo(Node node) {
        if (enabled) {
            node.onClick = onClick;
        }
    }
}
