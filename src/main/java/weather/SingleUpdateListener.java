/*
 * Answers a one-shot location request. The first fix unregisters this listener from its manager
 * and, if the waiting continuation is still active, resumes it with that fix.
 */
package weather;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import concurrency.SuspendableContinuation;

/**
 * One-shot listener for the older single-update request: stops listening and resumes with the fix.
 */
public final class SingleUpdateListener implements LocationListener {
    public final LocationManager manager;
    public final SuspendableContinuation continuation;

    public SingleUpdateListener(LocationManager manager, SuspendableContinuation continuation) {
        this.manager = manager;
        this.continuation = continuation;
    }

    @Override
    public final void onLocationChanged(Location location) {
        this.manager.removeUpdates(this);
        // A continuation that is no longer active is skipped, but the listener has already been
        // removed.
        if (this.continuation.isActive()) {
            this.continuation.resumeValue(location);
        }
    }
}
