// Stands in for Compose UI's Modifier.Node attachment: a modifier element that acts on its node.
package render;

public interface NodeModifier {
    void applyTo(Node node);
}
