// Stands in for kotlinx's ChannelFlow (buffer/flowOn): the upstream runs in a producer coroutine
// that fills a channel, and collect drains it (SuspendLambda body 13).
package flowimpl;

import coroutines.SuspendLambda;
import flows.FlowSink;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public class BufferedFlow implements Flow<Object> {
    public final Flow<Object> upstream;
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow overflow;

    public BufferedFlow(Flow<Object> upstream, CoroutineContext context, int capacity, BufferOverflow overflow) {
        this.upstream = upstream;
        this.context = context;
        this.capacity = capacity;
        this.overflow = overflow;
    }

    /** Sends every upstream value into the producer's channel. */
    @SuppressWarnings("unchecked")
    public Object collectTo(channels.ProducerJob producer, Continuation<Object> continuation) {
        return upstream.collect((value, sent) -> producer.channel.channel.send(value, sent),
                (Continuation<? super kotlin.Unit>) (Continuation<?>) continuation);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(new SuspendLambda(FlowSink.of(collector), this, null, 13), continuation);
    }
}
