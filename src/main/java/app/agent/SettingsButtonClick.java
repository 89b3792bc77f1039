package app.agent;

/**
 * Click handlers of the settings panel's buttons: id 1 close, 2 refresh the pairing code, 3 unpair,
 * 4 refresh the weather. Each one calls the callback it wraps.
 */
public final class SettingsButtonClick implements k4.a_2 {
    public final k4.a_2 callback;
    public final int id;

    public SettingsButtonClick(k4.a_2 callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public final Object a() {
        this.callback.a();
        return y3.l_2.a;
    }
}
