package weather;

import android.location.Location;

import concurrency.SuspendableContinuation;

import java.util.function.Consumer;

/**
 * Resumes the waiting location request with the fix, which may be null.
 */
public final class CurrentLocationConsumer implements Consumer<Location> {
    public final SuspendableContinuation continuation;

    public CurrentLocationConsumer(SuspendableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void accept(Location location) {
        if (this.continuation.isActive()) {
            this.continuation.resumeValue(location);
        }
    }
}
