// Stands in for Compose's collectAsState collector (kind 0: { produceScope.value = it }).
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class LocationConsumerImpl implements FlowCollector<Object> {
    public final CoroutineScope scope;
    public final int kind;

    public LocationConsumerImpl(CoroutineScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        ((MutableValue) scope).setValue(value);
        return Unit.INSTANCE;
    }
}
