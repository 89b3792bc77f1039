package b0;

import java.util.Map;

/**
 * Id 1: the result of the location permission request (a map of permission to granted). When
 * either location permission was granted, onUseLocation runs; a refusal changes nothing.
 */
public final class g0_2 implements k4.l_2 {
    public final k4.a_2 onUseLocation;
    public final int id;

    public g0_2(k4.a_2 onUseLocation, int id) {
        this.onUseLocation = onUseLocation;
        this.id = id;
    }

    @Override
    public final Object h(Object result) {
        Map granted = (Map) result;
        if (granted.containsValue(Boolean.TRUE)) {
            this.onUseLocation.a();
        }
        return kotlin.Unit.INSTANCE;
    }
}
