// Stands in for kotlinx's Flow as the Kotlin file collects it (collect with a hand-passed continuation).
package flows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface SuspendBody extends Flow<Object> {
    @SuppressWarnings("unchecked")
    default Object collect(FlowCollector<? super Object> collector, Object continuation) {
        return collect(collector, (Continuation<? super Unit>) continuation);
    }
}
