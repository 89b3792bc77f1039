// Stands in for kotlinx's ChannelFlow.collectToFun: the producer's block, { collectTo(it) }.
package flowimpl;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ProduceBlock implements Function2<Object, Object, Object> {
    public final BufferedFlow flow;
    public final int kind;

    /**
     * Ignores completion, unlike kotlinx's suspend-lambda block, which keeps it.
     */
    public ProduceBlock(BufferedFlow flow, Continuation<Object> completion, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object producer, Object continuation) {
        return flow.collectTo((channels.ProducerJob) producer, (Continuation<Object>) continuation);
    }
}
