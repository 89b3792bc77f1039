package b0;

/**
 * Click handlers of the settings panel's buttons: id 1 close, 2 refresh the pairing code, 3 unpair,
 * 4 refresh the weather. Each one calls the callback it wraps.
 */
public final class f0_2 implements k4.a_2 {
    public final k4.a_2 callback;
    public final int id;

    public f0_2(k4.a_2 callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public final Object a() {
        this.callback.a();
        return kotlin.Unit.INSTANCE;
    }
}
