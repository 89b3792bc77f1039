// Stands in for kotlinx's Dispatchers.IO.
package schedulers;

import kotlin.coroutines.CoroutineContext;

public final class IoScheduler {
    public static final CoroutineContext instance =
            kotlinx.coroutines.Dispatchers.getIO();
}
