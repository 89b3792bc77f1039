// Stands in for Compose UI's GlobalSnapshotManager.sent: true while an apply signal waits in the channel.
package snapshots;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ApplyFlags {
    public static final AtomicBoolean pending = new AtomicBoolean(false);
}
