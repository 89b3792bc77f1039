// Stands in for Compose UI's LayoutAwareModifierNode (R8 name): p = onPlaced.
package p1;

public interface t_2 {
    void p(n1.s_2 coordinates);
}
