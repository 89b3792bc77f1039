/*
 * Holds the arguments of one renderBadge call and replays it when invoked with a Composer; the
 * second invoke argument is not read.
 */
package app.dotmatrix;

import runtime.Composer;
import runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import widgets.TrafficLightKt;

/**
 * Re-runs renderBadge with the captured values.
 */
public final class LabelWidget implements Function2<Object, Object, Object> {
    public final long onColor;
    public final long offColor;
    /**
     * lit and level are passed straight through; this class neither checks nor clamps level.
     */
    public final boolean lit;
    public final float level;
    public final float size;
    public final String label;
    public final int flags;

    public LabelWidget(long onColor, long offColor, boolean lit, float level, float size, String label, int flags) {
        this.onColor = onColor;
        this.offColor = offColor;
        this.lit = lit;
        this.level = level;
        this.size = size;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is ORed into the captured flags, and the result is normalised through
        // updateChangedFlags before renderBadge receives it.
        int updated = ComposerKt.updateChangedFlags(this.flags | 1);
        TrafficLightKt.renderBadge(this.onColor, this.offColor, this.lit, this.level, this.size, this.label, composer, updated);
        return Unit.INSTANCE;
    }
}
