// Stands in for kotlinx's SafeFlow, the flow made by flow { } around a builder block; kotlinx's flow { } does the work.
package flowwrap;

import coroutines.FlowBuilder;
import flows.SuspendBody;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowWrapper implements SuspendBody {
    public final Flow<Object> flow;

    public FlowWrapper(FlowBuilder builder) {
        this.flow = FlowKt.flow(builder);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
