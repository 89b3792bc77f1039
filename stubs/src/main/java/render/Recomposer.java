// Stands in for Compose's Recomposer: a state write schedules every live composition to run again
// on the main looper.
package render;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Recomposer {
    static final Set<Composition> live = new LinkedHashSet<>();
    /** True while a pass runs: writes made by the pass itself do not schedule another. */
    static volatile boolean composing;
    private static boolean scheduled;

    public static synchronized void invalidate() {
        if (composing || scheduled || live.isEmpty()) {
            return;
        }
        scheduled = true;
        new Handler(Looper.getMainLooper()).post(Recomposer::recompose);
    }

    private static void recompose() {
        Composition[] compositions;
        synchronized (Recomposer.class) {
            scheduled = false;
            compositions = live.toArray(new Composition[0]);
        }
        for (Composition composition : compositions) {
            composition.recompose();
        }
    }
}
