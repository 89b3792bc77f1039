package app.dotmatrix;

import graphics.Color;

import drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.Map;

/**
 * Draws text as 5x7 dot cells. originX is used as the dot size, originY as the space between dots,
 * and spacing as the extra gap between characters.
 */
public final class DotTextDrawer implements Function1<Object, Object> {
    public final float originX;
    public final float originY;
    public final float spacing;
    public final String text;
    public final boolean shadow;
    public final long color;
    public final Color offColor;

    public DotTextDrawer(float originX, float originY, float spacing, String text, boolean shadow, long playerColor, Color offColor) {
        this.originX = originX;
        this.originY = originY;
        this.spacing = spacing;
        this.text = text;
        this.shadow = shadow;
        this.color = playerColor;
        this.offColor = offColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float gap2 = drawScope.toPx(this.originX);
        float size2 = drawScope.toPx(this.originY);
        float letter = drawScope.toPx(this.spacing);
        float cursor = 0.0f;

        String question = text;
        for (int i = 0; i < question.length(); i++) {
            char c = question.charAt(i);
            // Upper-casing means 'c' uses the 'C' pattern.
            String[] funnySet = (String[]) ((Map) GlyphFont.glyphs).get(Character.toUpperCase(c));
            if (funnySet == null) {
                // characters without a pattern are drawn as blank
                Object dad = ((Map) GlyphFont.glyphs).get(' ');
                funnySet = (String[]) dad;
            }

            // This is the width of one character cell: five dots plus four gaps. For example, 4px
            // dots with 2px gaps give 5*4 + 4*2 = 28px.
            float beep = 5 * gap2 + 4 * size2;
            for (int lid = 0; lid < 7; lid++) {
                String meme = funnySet[lid];
                // lid is the row, so xx is the vertical offset.
                float xx = lid * (gap2 + size2);
                for (int yyt = 0; yyt < 5; yyt++) {
                    char up = meme.charAt(yyt);
                    float x = yyt * (gap2 + size2) + cursor;
                    // offsets and sizes are two floats packed into one long
                    if (up == '1') {
                        // The halo is drawn before the dot so the dot paints over its middle. At
                        // 1.8 dot sizes shifted back by 0.4, it sticks out 0.4 dot sizes on every
                        // side.
                        if (shadow) {
                            long copy = Color.copy(0.35f, this.color);
                            float inset = 0.4f * gap2;
                            float haloSize = 1.8f * gap2;
                            // The mask keeps a negative y's sign bits from overwriting x in the
                            // high half.
                            DrawScope.drawRect(drawScope, copy, ((long) Float.floatToRawIntBits(x - inset) << 32) | (Float.floatToRawIntBits(xx - inset) & 4294967295L), ((long) Float.floatToRawIntBits(haloSize) << 32) | (Float.floatToRawIntBits(haloSize) & 4294967295L), 120);
                        }
                        DrawScope.drawRect((DrawScope) drawScope, this.color, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(xx) & 4294967295L), ((long) Float.floatToRawIntBits(gap2) << 32) | (Float.floatToRawIntBits(gap2) & 4294967295L), 120);
                    } else {
                        // Unlit dots are still painted in offColor, so the full 5x7 grid always
                        // shows.
                        DrawScope.drawRect((DrawScope) drawScope, this.offColor.value, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(xx) & 4294967295L), ((long) Float.floatToRawIntBits(gap2) << 32) | (Float.floatToRawIntBits(gap2) & 4294967295L), 120);
                    }
                }
            }
            // The cursor advances for every character, including blank and unknown ones.
            cursor = beep + letter + cursor;
        }

        return Unit.INSTANCE;
    }
}
