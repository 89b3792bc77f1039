// Stands in for Compose's ProduceStateScopeImpl: produceState's receiver, a coroutine scope whose
// value writes go to the produced state.
package runtime;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ProduceStateScope implements CoroutineScope, coroutines.MutableValue {
    public final render.StateValue state;
    public final CoroutineContext context;

    public ProduceStateScope(render.StateValue state, CoroutineContext context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }
}
