// Stands in for Compose's State<T> (R8 name).
package coroutines;

public interface c1_2 {
    Object getValue();
}
