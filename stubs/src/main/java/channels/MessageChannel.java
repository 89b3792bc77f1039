// Stands in for kotlinx's Channel; the wrapped kotlinx channel does the work.
package channels;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ReceiveChannel;

public class MessageChannel implements ReceivePort {
    public final Channel<Object> channel;

    public MessageChannel(Channel<Object> channel) {
        this.channel = channel;
    }

    @Override
    public ReceiveChannel<Object> receiveChannel() {
        return channel;
    }
}
