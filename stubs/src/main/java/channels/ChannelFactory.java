// Stands in for kotlinx's Channel(capacity, onBufferOverflow) factory.
package channels;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class ChannelFactory {
    public static MessageChannel create(int capacity, int defaults, BufferOverflow overflow) {
        // The defaults mask is ignored, so capacity and overflow are always used as passed.
        return new MessageChannel(ChannelKt.Channel(capacity, overflow, null));
    }
}
