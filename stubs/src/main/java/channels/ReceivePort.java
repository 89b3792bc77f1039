// Stands in for kotlinx's ReceiveChannel as the Kotlin file uses it (cancel).
package channels;

import java.util.concurrent.CancellationException;

public interface ReceivePort {
    kotlinx.coroutines.channels.ReceiveChannel<Object> receiveChannel();

    default void cancel(CancellationException cause) {
        receiveChannel().cancel(cause);
    }
}
