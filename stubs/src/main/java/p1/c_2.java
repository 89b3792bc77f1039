// Stands in for Compose UI's ComposeUiNode.() -> Unit type (R8 name).
package p1;

public interface c_2 {
    void apply(render.Node node);
}
