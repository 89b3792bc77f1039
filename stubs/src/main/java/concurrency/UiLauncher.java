// Stands in for kotlinx's coroutine builders (withContext, coroutineScope, launch, withTimeoutOrNull)
// as the code calls them with hand-passed continuations; the real builders do the work.
package concurrency;

import continuations.Resumable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.TimeoutKt;

public class UiLauncher {
    /** A suspend block of this code as kotlinx calls one: the scope and continuation get the types the block expects. */
    @SuppressWarnings("unchecked")
    public static Function2<CoroutineScope, Continuation<? super Object>, Object> block(Object lambda) {
        Function2<Object, Object, Object> body = (Function2<Object, Object, Object>) lambda;
        return (scope, continuation) -> body.invoke(
                scope instanceof CoroutineScope ? UiScope.of(scope) : scope, Resumable.of(continuation));
    }

    @SuppressWarnings("unchecked")
    public static Object runIn(CoroutineContext context, Object block, Object continuation) {
        return BuildersKt.withContext(context != null ? context : EmptyCoroutineContext.INSTANCE,
                block(block), (Continuation<Object>) continuation);
    }

    @SuppressWarnings("unchecked")
    public static Object scoped(Object block, Object continuation) {
        return CoroutineScopeKt.coroutineScope(block(block), (Continuation<Object>) continuation);
    }

    /** The scope's context with the given context added, as a new coroutine's context is made. */
    public static CoroutineContext combineContext(CoroutineContext scope, CoroutineContext added,
            boolean isNewCoroutine) {
        return added != null ? scope.plus(added) : scope;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(Object scope, CoroutineContext context, Object block, int defaults) {
        return BuildersKt.launch((CoroutineScope) scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2) block(block));
    }

    @SuppressWarnings("unchecked")
    public static Object withTimeoutOrNull(long timeMillis, Object block, Object continuation) {
        return TimeoutKt.withTimeoutOrNull(timeMillis, block(block), (Continuation<Object>) continuation);
    }
}
