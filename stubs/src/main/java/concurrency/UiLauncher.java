// Stands in for kotlinx's coroutine builders (withContext, coroutineScope) and the context fold of a
// new coroutine as the Kotlin file calls them with hand-passed continuations; the real builders do the work.
package concurrency;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class UiLauncher {
    @SuppressWarnings("unchecked")
    public static Object runIn(CoroutineContext context, Object block, Object continuation) {
        return BuildersKt.withContext(context != null ? context : EmptyCoroutineContext.INSTANCE,
                (Function2<CoroutineScope, Continuation<? super Object>, Object>) block, (Continuation<Object>) continuation);
    }

    @SuppressWarnings("unchecked")
    public static Object scoped(Object block, Object continuation) {
        return CoroutineScopeKt.coroutineScope((Function2<CoroutineScope, Continuation<? super Object>, Object>) block,
                (Continuation<Object>) continuation);
    }

    /** The scope's context with the given context added, as a new coroutine's context is made. */
    public static CoroutineContext combineContext(CoroutineContext scope, CoroutineContext added,
            boolean isNewCoroutine) {
        return added != null ? scope.plus(added) : scope;
    }
}
