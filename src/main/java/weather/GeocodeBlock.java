/*
 * Reverse-geocodes the captured fix by asking Geocoder, in the default locale, for at most one
 * address at its latitude and longitude. It prefers the locality, then the sub-admin area, then
 * the admin area, and that last one may itself be null. A null or empty address list gives null.
 * So does any exception, which is logged under the view model's tag, so callers must be ready for
 * a null name.
 */
package weather;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import app.clock.ClockViewModel;

import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run on the IO scheduler that names the place of a location fix, or gives null.
 */
public final class GeocodeBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClockViewModel viewModel;
    public final Application application;
    public final Location location;

    public GeocodeBlock(ClockViewModel viewModel, Application application, Location location, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.application = application;
        this.location = location;
    }

    /**
     * Each run starts from a fresh instance that carries over the view model, application and
     * location. The body never suspends, so one pass of invokeSuspend completes it.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GeocodeBlock(this.viewModel, this.application, this.location, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GeocodeBlock) this.create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        try {
            // This lookup blocks while it runs, which is why the body belongs on the IO scheduler
            // and not the main thread.
            List<Address> found = new Geocoder(this.application, Locale.getDefault())
                    .getFromLocation(this.location.getLatitude(), this.location.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                Address address = found.get(0);
                // The city, else the wider district or region the fix falls in.
                String name = address.getLocality() != null ? address.getLocality()
                        : address.getSubAdminArea() != null ? address.getSubAdminArea() : address.getAdminArea();
                return name;
            }
        } catch (Exception e) {
            // If the exception has no message, the log line ends in null.
            Log.w(this.viewModel.tag, "Geocoding failed: " + e.getMessage());
        }
        return null;
    }
}
