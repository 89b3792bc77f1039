// Stands in for Compose's MutableIntState (mutableIntStateOf): g = the value; a write recomposes.
package coroutines;

public final class k1_2 extends render.StateValue {
    public k1_2(int value) {
        super(value);
    }

    public int g() {
        return (Integer) getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
