// Stands in for Compose's Saver: turns a value into something a Bundle holds and back.
package saveable;

public interface Saver {
    Object save(Object value);

    Object restore(Object saved);
}
