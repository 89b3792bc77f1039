// Stands in for Compose's SnapshotStateKt: StateFlow.collectAsState(), that is produceState(value,
// flow) { collect { value = it } }, whose producer is the merged suspend lambda body 1.
package runtime;

import coroutines.SuspendLambda;
import coroutines.s_2;
import coroutines.u_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    /**
     * A state seeded with the flow's current value and kept up to date by collecting the flow on
     * the composition's scope, started again when the flow changes (LaunchedEffect(flow)).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static State collectAsState(StateFlow flow, s_2 composer) {
        composer.a0(-1439883919);
        Object remembered = composer.P();
        if (remembered == f0.m_2.a) {
            remembered = new render.StateValue(flow.getValue());
            composer.j0(remembered);
        }
        render.StateValue state = (render.StateValue) remembered;
        flows.SuspendBody body = flow::collect;
        SuspendLambda producer = new SuspendLambda(EmptyCoroutineContext.INSTANCE, body, null, 1);
        Function2<Object, Object, Object> effect = (scope, continuation) ->
                producer.invoke(new ProduceStateScope(state, ((CoroutineScope) scope).getCoroutineContext()), continuation);
        u_2.d(composer, flow, effect);
        composer.p(false);
        return state;
    }
}
