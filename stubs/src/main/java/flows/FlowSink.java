// Stands in for kotlinx's FlowCollector under the name the Kotlin file uses.
package flows;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface FlowSink extends FlowCollector<Object> {
    /** The given collector under this type. */
    @SuppressWarnings("unchecked")
    static FlowSink of(Object collector) {
        if (collector instanceof FlowSink) {
            return (FlowSink) collector;
        }
        FlowCollector<Object> real = (FlowCollector<Object>) collector;
        return (value, continuation) -> real.emit(value, (Continuation<? super kotlin.Unit>) continuation);
    }
}
