// Stands in for Compose's MutableState as the Kotlin file writes it (setValue).
package coroutines;

public interface MutableValue {
    void setValue(Object value);
}
