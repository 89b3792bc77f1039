package app.dotmatrix;

import runtime.Composer;
import runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import widgets.SortKt;

/**
 * Re-runs renderBadge with the captured values. size fills the slot StatusRow uses for the pulse
 * level, and spacing fills its size slot.
 */
public final class LabelWidget implements Function2<Object, Object, Object> {
    public final long foreground;
    public final long background;
    public final boolean bold;
    public final float size;
    public final float spacing;
    public final String label;
    public final int flags;

    public LabelWidget(long foreground, long background, boolean flag, float size, float spacing, String label, int flags) {
        this.foreground = foreground;
        this.background = background;
        this.bold = flag;
        this.size = size;
        this.spacing = spacing;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is always set in the flags passed on; the second argument is ignored.
        int updated = ComposerKt.updateChangedFlags(this.flags | 1);
        SortKt.renderBadge(this.foreground, this.background, this.bold, this.size, this.spacing, this.label, composer, updated);
        return Unit.INSTANCE;
    }
}
