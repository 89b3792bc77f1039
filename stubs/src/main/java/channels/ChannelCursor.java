// Stands in for kotlinx's ChannelIterator (hasNext suspends until an element or the end).
package channels;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;

public final class ChannelCursor {
    public final ChannelIterator<Object> iterator;

    public ChannelCursor(MessageChannel channel) {
        this.iterator = channel.channel.iterator();
    }

    @SuppressWarnings("unchecked")
    public Object hasNext(Object continuation) {
        return iterator.hasNext((Continuation<Object>) continuation);
    }

    public Object next() {
        return iterator.next();
    }
}
