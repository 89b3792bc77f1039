/*
 * Holds the arguments of one drawDotText call and replays it when invoked with a Composer; the
 * second invoke argument is not read.
 */
package app.dotmatrix;

import graphics.Color;

import runtime.Composer;
import runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import dottext.DotTextKt;

import ui.Modifier;

import kotlin.Unit;

public final class DotTextWidget implements Function2<Object, Object, Object> {
    public final String text;
    public final Modifier modifier;
    public final float dotSize;
    public final float dotGap;
    public final float charGap;
    public final long color;
    public final Color offColor;
    public final boolean glow;
    public final int flags;
    public final int defaults;

    public DotTextWidget(String text, Modifier modifier, float dotSize, float dotGap, float charGap, long color, Color offColor, boolean glow, int flags, int defaults) {
        this.text = text;
        this.modifier = modifier;
        this.dotSize = dotSize;
        this.dotGap = dotGap;
        this.charGap = charGap;
        this.color = color;
        this.offColor = offColor;
        this.glow = glow;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 1 is ORed into the stored flags, and the result is passed through updateChangedFlags
        // before drawDotText receives it. The defaults value is forwarded unchanged.
        int changed = ComposerKt.updateChangedFlags(this.flags | 1);
        DotTextKt.drawDotText(this.text, this.modifier, this.dotSize, this.dotGap, this.charGap, this.color, this.offColor, this.glow, composer, changed, this.defaults);
        return Unit.INSTANCE;
    }
}
