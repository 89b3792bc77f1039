// Stands in for kotlinx's DistinctFlowImpl (R8 name): distinctUntilChanged's flow, collected through StateCollector.
package x4;

import app.flow.StateCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

@SuppressWarnings("unchecked")
public final class c_2 implements Flow<Object> {
    public final Flow<Object> upstream;

    public c_2(Flow<Object> upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        // Nothing has been emitted yet, so the first value always passes.
        Ref.ObjectRef<Object> previous = new Ref.ObjectRef<>();
        previous.element = y4.c_2.b;
        return upstream.collect(new StateCollector(this, previous, (FlowCollector<Object>) collector), continuation);
    }
}
