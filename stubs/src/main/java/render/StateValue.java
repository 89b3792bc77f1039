// Stands in for Compose's MutableState (SnapshotMutableState): a write re-runs the compositions.
package render;

public class StateValue implements coroutines.c1_2, runtime.State, coroutines.MutableValue {
    private volatile Object value;

    public StateValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        if (!kotlin.jvm.internal.Intrinsics.areEqual(value, newValue)) {
            value = newValue;
            Recomposer.invalidate();
        }
    }
}
