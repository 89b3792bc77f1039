// Stands in for Compose's MutableLongState (mutableLongStateOf): g = the value; a write recomposes.
package coroutines;

public final class l1_2 extends render.StateValue {
    public l1_2(long value) {
        super(value);
    }

    public long g() {
        return (Long) getValue();
    }

    public void setLongValue(long value) {
        setValue(value);
    }
}
