// Stands in for Compose's PersistentCompositionLocalMap (R8 name): the values a composition provides.
package n0;

public interface h_2 {
    Object get(Object local);
}
