// Stands in for Compose's State as app/activity reads it (getValue).
package runtime;

public interface MutableValue {
    Object getValue();
}
