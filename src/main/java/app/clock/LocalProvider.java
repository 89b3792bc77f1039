package app.clock;

import kotlin.jvm.functions.Function0;

/**
 * Merged Function0 lambdas of this package; id 0 initializes the view model's unused vibration
 * stream and yields nothing.
 */
public final class LocalProvider implements Function0<Object> {
    public final int id;

    public LocalProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
