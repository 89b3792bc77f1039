// Stands in for collectAsState's withContext block (kind 3: { flow.collect { produceScope.value = it } }).
package popup;

import coroutines.LocationConsumerImpl;
import flows.SuspendBody;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PopupBlock implements Function2<Object, Object, Object> {
    public final SuspendBody flow;
    public final CoroutineScope scope;
    public final int kind;

    /**
     * The completion is dropped, where a Kotlin suspend lambda keeps it.
     */
    public PopupBlock(SuspendBody flow, CoroutineScope scope, Continuation<Object> completion, int kind) {
        this.flow = flow;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        return flow.collect(new LocationConsumerImpl(scope, 0), continuation);
    }
}
