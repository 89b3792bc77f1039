package app.agent;

import kotlin.jvm.functions.Function0;

/**
 * Click handlers of the settings panel's buttons: id 1 close, 2 refresh the pairing code, 3 unpair,
 * 4 refresh the weather. Each one calls the callback it wraps.
 */
public final class SettingsButtonClick implements Function0<Object> {
    public final Function0<Object> callback;
    public final int id;

    public SettingsButtonClick(Function0<Object> callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
