// Stands in for kotlinx's emitAll(channel): sends every element of the channel to the collector.
package flows;

import channels.ReceivePort;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowOps {
    @SuppressWarnings("unchecked")
    public static Object emitAll(FlowSink sink, ReceivePort port, boolean consume, Object continuation) {
        return FlowKt.emitAll(sink, port.receiveChannel(), (Continuation<? super kotlin.Unit>) continuation);
    }
}
