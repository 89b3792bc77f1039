// Stands in for kotlinx's CoroutineStart.
package concurrency;

public enum StartMode {
    DEFAULT(kotlinx.coroutines.CoroutineStart.DEFAULT),
    ATOMIC(kotlinx.coroutines.CoroutineStart.ATOMIC);

    public final kotlinx.coroutines.CoroutineStart start;

    StartMode(kotlinx.coroutines.CoroutineStart start) {
        this.start = start;
    }
}
