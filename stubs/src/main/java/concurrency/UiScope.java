// Stands in for kotlinx's CoroutineScope as the Kotlin file reads it (scopeContext).
package concurrency;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface UiScope extends CoroutineScope {
    default CoroutineContext scopeContext() {
        return getCoroutineContext();
    }

    /** The given scope under this type. */
    static u4.t_2 of(Object scope) {
        if (scope instanceof u4.t_2) {
            return (u4.t_2) scope;
        }
        CoroutineScope real = (CoroutineScope) scope;
        return new u4.t_2() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return real.getCoroutineContext();
            }
        };
    }
}
