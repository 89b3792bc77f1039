package blocks;

import app.clock.ClockViewModel;
import app.flow.StateCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import renretix.AgentStatusStore;

/**
 * Coroutine body id 14: watches the stored statuses and vibrates when an agent's state changes.
 * The statuses already stored at start are the baseline, so they do not vibrate.
 */
public final class ScopedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClockViewModel viewModel;
    public final int id;
    public int label;

    public ScopedTask(ClockViewModel viewModel, Continuation completion, int id) {
        super(2, completion);
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScopedTask(this.viewModel, completion, this.id);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScopedTask) this.create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            Ref.ObjectRef previous = new Ref.ObjectRef();
            previous.element = AgentStatusStore.statusesState.getValue();
            this.label = 1;
            // A state flow's collection never ends, so this suspends for the view model's life.
            return AgentStatusStore.statusesState.collect(new StateCollector(2, previous, this.viewModel), this);
        }
        return kotlin.Unit.INSTANCE;
    }
}
