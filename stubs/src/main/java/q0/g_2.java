// Stands in for Compose's rememberSaveable (R8 name b) and autoSaver (a): the value is made once
// and kept in the composition; with the host's saveable registry it is saved with the activity's
// state and restored from it, under a key from its place in the composition.
package q0;

import kotlin.jvm.functions.Function0;
import saveable.SaveableRegistry;
import saveable.Saver;

public final class g_2 {
    public static final Saver a = new Saver() {
        @Override
        public Object save(Object value) {
            return value;
        }

        @Override
        public Object restore(Object saved) {
            return saved;
        }
    };

    public static Object b(Object[] inputs, Object saver, Function0<Object> init, coroutines.s_2 composer, int changed) {
        String key = composer.slotKey();
        Object remembered = composer.P();
        if (remembered == f0.m_2.a) {
            SaveableRegistry registry = composer.composition.saveable;
            Object restored = registry != null ? registry.consumeRestored(key) : null;
            Object value = restored != null ? ((Saver) saver).restore(restored) : init.invoke();
            remembered = new Entry(registry, key, (Saver) saver, value);
            composer.j0(remembered);
        }
        return ((Entry) remembered).value;
    }

    /** Registers the value's provider while it is in the composition. */
    static final class Entry implements render.RememberObserver, Function0<Object> {
        final SaveableRegistry registry;
        final String key;
        final Saver saver;
        final Object value;

        Entry(SaveableRegistry registry, String key, Saver saver, Object value) {
            this.registry = registry;
            this.key = key;
            this.saver = saver;
            this.value = value;
        }

        @Override
        public Object invoke() {
            return saver.save(value);
        }

        @Override
        public void onRemembered() {
            if (registry != null) {
                registry.registerProvider(key, this);
            }
        }

        @Override
        public void onForgotten() {
            if (registry != null) {
                registry.unregisterProvider(key, this);
            }
        }
    }
}
