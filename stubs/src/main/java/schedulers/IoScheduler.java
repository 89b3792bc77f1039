// Stands in for kotlinx's Dispatchers.IO.
package schedulers;

import continuations.CoroutineContextHolder;

public final class IoScheduler {
    public static final CoroutineContextHolder instance =
            new CoroutineContextHolder(kotlinx.coroutines.Dispatchers.getIO());
}
