package app.clock;

/**
 * Merged Function0 lambdas of this package; id 0 initializes the view model's unused vibration
 * stream and yields nothing.
 */
public final class LocalProvider implements k4.a_2 {
    public final int id;

    public LocalProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object a() {
        return null;
    }
}
