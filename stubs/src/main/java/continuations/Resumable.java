// Stands in for kotlin.coroutines.Continuation under the name the Kotlin files use.
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface Resumable extends Continuation<Object> {
    /** Gives a continuation of kotlinx.coroutines the type the hand-passed code expects. */
    static Resumable of(Object continuation) {
        if (continuation instanceof Resumable) {
            return (Resumable) continuation;
        }
        @SuppressWarnings("unchecked")
        Continuation<Object> real = (Continuation<Object>) continuation;
        return new Resumable() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
