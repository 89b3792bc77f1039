// Stands in for the collector of body 2's snapshotFlow (kind 0: snaps the captured value to each new target).
package collectors;

import coroutines.EmitterConfig;
import handles.HandleHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class LocationFunction implements FlowCollector<Object> {
    public final CoroutineScope scope;
    public final HandleHolder holder;
    public final EmitterConfig config;
    public final int kind;

    public LocationFunction(CoroutineScope scope, HandleHolder holder, EmitterConfig config, int kind) {
        this.scope = scope;
        this.holder = holder;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return config.snapTo(value, continuation);
    }
}
