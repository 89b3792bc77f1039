package app.dotmatrix;

import graphics.Color;

import runtime.Composer;
import runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import dottext.DotTextKt;

import ui.Modifier;

import kotlin.Unit;

/**
 * Re-runs drawDotText with the values captured here. The second argument is ignored.
 */
public final class DotTextWidget implements Function2<Object, Object, Object> {
    public final String text;
    public final Modifier style;
    public final float x;
    public final float y;
    public final float size;
    public final long color;
    public final Color brush;
    public final boolean bold;
    public final int flags;
    public final int modifiers;

    public DotTextWidget(String text, Modifier style, float x, float y, float size, long color, Color brush, boolean bold, int flags, int modifiers) {
        this.text = text;
        this.style = style;
        this.x = x;
        this.y = y;
        this.size = size;
        this.color = color;
        this.brush = brush;
        this.bold = bold;
        this.flags = flags;
        this.modifiers = modifiers;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer android = (Composer) obj;
        // Bit 0 is always set in the flags passed on, whatever the caller supplied.
        int factor = ComposerKt.updateChangedFlags(this.flags | 1);
        DotTextKt.drawDotText(this.text, this.style, this.x, this.y, this.size, this.color, this.brush, this.bold, android, factor, this.modifiers);
        return Unit.INSTANCE;
    }
}
