// Stands in for Compose UI's FocusListener (R8 name; a = onFocusChanged(previous, current)).
package y0;

public interface f_2 {
    void a(q_2 previous, q_2 current);
}
