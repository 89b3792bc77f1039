// Stands in for Compose UI's ComposeUiNode.Constructor function type (R8 name): makes a node.
package p1;

public interface e_2 {
    render.Node create();
}
