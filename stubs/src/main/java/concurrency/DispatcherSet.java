// Stands in for kotlinx's Dispatchers.Default.
package concurrency;

import continuations.CoroutineContextHolder;

public final class DispatcherSet {
    public static final CoroutineContextHolder defaultDispatcher =
            new CoroutineContextHolder(kotlinx.coroutines.Dispatchers.getDefault());
}
