// Stands in for Compose's Composer as the dot-matrix files call it (the same object as coroutines.s_2).
package runtime;

public interface Composer {
    boolean shouldExecute(int flags, boolean parametersChanged);

    void skipToGroupEnd();
}
