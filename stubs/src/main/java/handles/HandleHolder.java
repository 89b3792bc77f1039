// Stands in for a Compose State read by a snapshotFlow block; each write is announced as Compose announces an applied snapshot.
package handles;

import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class HandleHolder {
    private static final AtomicLong writes = new AtomicLong();
    /** Counts the writes to all holders: what a snapshotFlow waits on before it reads its block again. */
    public static final MutableStateFlow<Long> applied = StateFlowKt.MutableStateFlow(0L);

    private volatile Object value;

    public HandleHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
        applied.setValue(writes.incrementAndGet());
    }
}
