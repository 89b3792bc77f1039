// Stands in for kotlinx's MutableStateFlow (R8 name); j = updateState.
package x4;

public class b0_2 extends flow.StateHolder {
    public b0_2(Object initial) {
        super(initial);
    }

    public boolean j(Object expected, Object value) {
        return updateState(expected, value);
    }
}
