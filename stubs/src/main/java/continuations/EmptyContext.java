// Stands in for kotlin.coroutines.EmptyCoroutineContext.
package continuations;

public final class EmptyContext {
    public static final CoroutineContextHolder INSTANCE =
            new CoroutineContextHolder(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
}
