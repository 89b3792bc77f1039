// Stands in for Compose's snapshotFlow body: emits the block's value, then again whenever a holder write changes it.
package coroutines;

import handles.HandleHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowBuilder implements Function2<Object, Object, Object> {
    public final Function0<Object> block;

    public FlowBuilder(Function0<Object> block, Continuation<Object> completion) {
        this.block = block;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object collector, Object continuation) {
        // Re-runs the block on each HandleHolder.applied emission, not only when a state it read
        // changed, as snapshotFlow does.
        Flow<Object> reads = FlowKt.distinctUntilChanged(FlowKt.map(HandleHolder.applied, (version, k) -> block.invoke()));
        return FlowKt.emitAll((FlowCollector<Object>) collector, reads, (Continuation<? super Unit>) continuation);
    }
}
