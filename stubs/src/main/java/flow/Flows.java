// Stands in for kotlinx's MutableStateFlow(value) and Flow.stateIn under the app's names.
package flow;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

public final class Flows {
    public static StateHolder create(Object initial) {
        return new x4.b0_2(initial);
    }

    @SuppressWarnings("unchecked")
    public static ReadOnlyStateHolder stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initial) {
        return new ReadOnlyStateHolder(FlowKt.stateIn(flow, scope, started, initial));
    }
}
