/*
 * Collecting this flow collects the upstream through a StateCollector of kind 3, which gets the
 * downstream collector and the view model. Nothing runs until collect is called, and each
 * collection repeats the work from the upstream.
 */
package blocks;

import app.clock.ClockViewModel;
import app.flow.StateCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Merged mapped flows; id 23 maps the status map to the recent agents, sorted (StateCollector 3).
 */
public final class MappedFlow implements Flow<Object> {
    public final int id;
    public final Flow<Object> upstream;
    public final ClockViewModel viewModel;

    public MappedFlow(int id, Flow<Object> upstream, ClockViewModel viewModel) {
        this.id = id;
        this.upstream = upstream;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        // A new StateCollector is built on every collect, so two collectors never share one
        // wrapper.
        return this.upstream.collect(new StateCollector(3, collector, this.viewModel), continuation);
    }
}
