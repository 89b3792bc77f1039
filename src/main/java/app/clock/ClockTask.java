/*
 * Runs one of two coroutine bodies, chosen by id. The label field records where to resume: when
 * delay or withContext suspends, the coroutine machinery calls invokeSuspend again and passes in
 * the result. Body 0 is an endless loop that leaves only by suspending. Body 1 reads the current
 * city once, fetches its weather off the main thread, and then writes that weather into
 * weatherState.
 */
package app.clock;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

import renretix.CityLocation;
import renretix.OnlineWeatherFetch;

/**
 * The view model's coroutine bodies: id 0 ticks the clock and the pairing countdown every second;
 * id 1 fetches the weather of the chosen city on the IO scheduler and stores it.
 */
public final class ClockTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClockViewModel viewModel;
    public final int id;
    public int label;

    public ClockTask(ClockViewModel viewModel, Continuation completion, int id) {
        super(2, completion);
        this.viewModel = viewModel;
        this.id = id;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClockTask(this.viewModel, completion, this.id);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClockTask) this.create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        if (this.id == 0) {
            while (true) {
                this.viewModel.updateClock();
                this.viewModel.updateRemainingTime();
                // The next tick lands on the start of the next second.
                this.label = 1;
                // The delay is 1000 minus the milliseconds already past the current second. For
                // example, at 12:00:03.250 it is 1000 - 3250 % 1000 = 750 ms, so the next tick
                // runs at 12:00:04.000 and ticks stay aligned to whole seconds even if an update
                // runs late.
                if (DelayKt.delay(1000L - System.currentTimeMillis() % 1000L, this) == suspended) {
                    return suspended;
                }
            }
        }
        // Label 0 means this is the first entry. On resume the label is 1 and result already holds
        // the fetched weather, so the fetch is skipped. If withContext returns without suspending,
        // its value falls straight through to the store below.
        if (this.label == 0) {
            CityLocation city = (CityLocation) this.viewModel.cityState.getValue();
            this.label = 1;
            result = kotlinx.coroutines.BuildersKt.withContext(schedulers.IoScheduler.instance,
                    new OnlineWeatherFetch(city.lat, city.lon, city.name, null), this);
            if (result == suspended) {
                return suspended;
            }
        }
        this.viewModel.weatherState.updateState(null, result);
        return kotlin.Unit.INSTANCE;
    }
}
