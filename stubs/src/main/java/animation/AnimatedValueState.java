// Stands in for the State<Float> that Compose's infiniteTransition.animateFloat (reverse repeat)
// gives: the value runs from `from` to `to` and back once per period, read from the main clock.
package animation;

import android.os.SystemClock;

public final class AnimatedValueState implements runtime.State, coroutines.c1_2 {
    public final float from;
    public final float to;
    public final long periodMillis;
    public final long startMillis;

    public AnimatedValueState(float from, float to, long periodMillis) {
        this.from = from;
        this.to = to;
        this.periodMillis = periodMillis;
        this.startMillis = SystemClock.uptimeMillis();
    }

    @Override
    public Object getValue() {
        float phase = ((SystemClock.uptimeMillis() - startMillis) % periodMillis) / (float) periodMillis;
        // there and back: 0 -> 1 in the first half of the period, 1 -> 0 in the second
        float fraction = phase < 0.5f ? phase * 2f : 2f - phase * 2f;
        return from + (to - from) * fraction;
    }
}
