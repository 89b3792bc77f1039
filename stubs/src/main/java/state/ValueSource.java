// Stands in for kotlin.jvm.functions.Function0 read through get().
package state;

public interface ValueSource extends kotlin.jvm.functions.Function0<Object> {
    default Object get() {
        return invoke();
    }
}
