package app.agent;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Id 1: the result of the location permission request (a map of permission to granted). When
 * either location permission was granted, onUseLocation runs; a refusal changes nothing.
 */
public final class LocationPermissionResult implements Function1<Object, Object> {
    public final Function0<Object> onUseLocation;
    public final int id;

    public LocationPermissionResult(Function0<Object> onUseLocation, int id) {
        this.onUseLocation = onUseLocation;
        this.id = id;
    }

    @Override
    public final Object invoke(Object result) {
        Map granted = (Map) result;
        if (granted.containsValue(Boolean.TRUE)) {
            this.onUseLocation.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
