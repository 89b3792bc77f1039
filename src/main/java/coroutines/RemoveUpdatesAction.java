/*
 * Called with the cancellation cause, which it ignores, and unregisters the captured listener from
 * the captured LocationManager.
 */
package coroutines;

import android.location.LocationListener;
import android.location.LocationManager;

import kotlin.jvm.functions.Function1;

/**
 * Cancellation handler of the older location request: stops the listener.
 */
public final class RemoveUpdatesAction implements Function1<Object, Object> {
    public final int kind;
    public final LocationManager manager;
    public final LocationListener listener;

    public RemoveUpdatesAction(int kind, LocationManager manager, LocationListener listener) {
        this.kind = kind;
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object cause) {
        // This must be the same listener instance that was registered, because removeUpdates
        // matches by listener. The manager then stops delivering fixes to it.
        this.manager.removeUpdates(this.listener);
        return kotlin.Unit.INSTANCE;
    }
}
