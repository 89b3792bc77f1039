// Stands in for kotlin.coroutines.CoroutineContext as the Kotlin file handles it (get, plus).
package continuations;

import kotlin.coroutines.CoroutineContext;

public class CoroutineContextHolder {
    public final CoroutineContext context;

    public CoroutineContextHolder(CoroutineContext context) {
        this.context = context;
    }

    public Object get(CoroutineContext.Key<?> key) {
        return context.get(key);
    }

    public CoroutineContextHolder plus(CoroutineContextHolder other) {
        return new CoroutineContextHolder(context.plus(other.context));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CoroutineContextHolder && ((CoroutineContextHolder) other).context.equals(context);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }
}
