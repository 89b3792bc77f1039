// Stands in for kotlinx's coroutine builders (R8 name): o = launch, c = coroutineScope.
package u4;

import kotlin.coroutines.CoroutineContext;

public final class v_2 {
    public static Object o(t_2 scope, CoroutineContext context, Object block, int defaults) {
        return concurrency.UiLauncher.launch(scope, context, block, defaults);
    }

    public static Object c(Object block, Object continuation) {
        return concurrency.UiLauncher.scoped(block, continuation);
    }
}
