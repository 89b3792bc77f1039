// Stands in for kotlinx's ProducerCoroutine: runs a block that sends into a channel, closing the
// channel when the block ends (with its failure, if any).
package channels;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class ProducerJob implements ReceivePort {
    public final CoroutineContext context;
    public final MessageChannel channel;
    public Job job;

    public ProducerJob(CoroutineContext context, MessageChannel channel) {
        this.context = context;
        this.channel = channel;
    }

    @SuppressWarnings("unchecked")
    public void start(CoroutineStart mode, Object receiver, Object block) {
        Function2<Object, Object, Object> body = (Function2<Object, Object, Object>) block;
        job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
                mode, (scope, continuation) -> body.invoke(receiver, continuation));
        job.invokeOnCompletion(cause -> {
            channel.channel.close(cause);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public ReceiveChannel<Object> receiveChannel() {
        return channel.channel;
    }

    @Override
    public void cancel(java.util.concurrent.CancellationException cause) {
        channel.cancel(cause);
        job.cancel(cause);
    }
}
