// Stands in for Compose runtime's global snapshot state (SnapshotKt's lock, globalSnapshot and advanceGlobalSnapshot), kept plain.
package snapshot;

import java.util.Set;

public final class SnapshotManager {
    public static final Object lock = new Object();
    public static volatile GlobalSnapshot globalSnapshot = new GlobalSnapshot(1);

    /** Closes the global snapshot and opens the next one, whose modified set starts out null. */
    public static void advance() {
        synchronized (lock) {
            globalSnapshot = new GlobalSnapshot(globalSnapshot.id + 1);
        }
    }

    /** The open global snapshot: its id and the state objects written in it (null until the first write). */
    public static final class GlobalSnapshot {
        public final int id;
        public Set<Object> modified;

        GlobalSnapshot(int id) {
            this.id = id;
        }
    }
}
