// Stands in for Compose UI's ComposeUiNode.(T) -> Unit setter type (R8 name).
package p1;

public interface d_2 {
    void apply(render.Node node, Object value);
}
