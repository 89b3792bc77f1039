/*
 * Two static helpers: one builds a VibrationEffect waveform, the other casts an object to
 * AutofillManager.AutofillCallback.
 */
package app.autofill;

import android.os.VibrationEffect;
import android.view.autofill.AutofillManager;

public abstract class AutofillCompat {
    public static VibrationEffect createVibration(long[] waveform) {
        // A repeat index of -1 plays the waveform once without looping.
        return VibrationEffect.createWaveform(waveform, -1);
    }

    public static AutofillManager.AutofillCallback asAutofillCallback(Object callback) {
        return (AutofillManager.AutofillCallback) callback;
    }
}
