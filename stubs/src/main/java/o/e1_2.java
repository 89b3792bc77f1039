// Stands in for foundation's ScrollState (R8 name; j = Saver): the scroll offset in px.
package o;

public final class e1_2 {
    /** Saver: keeps the offset, restores a state at it. */
    public static final Object j = new Saver();

    public int value;

    public e1_2(int initial) {
        this.value = initial;
    }

    public static final class Saver implements saveable.Saver {
        @Override
        public Object save(Object state) {
            return ((e1_2) state).value;
        }

        @Override
        public e1_2 restore(Object saved) {
            return new e1_2(((Number) saved).intValue());
        }
    }
}
