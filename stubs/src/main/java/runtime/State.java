// Stands in for Compose's State<T>.
package runtime;

public interface State {
    Object getValue();
}
