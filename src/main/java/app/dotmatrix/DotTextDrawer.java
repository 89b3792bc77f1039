/*
 * Renders a string as 5 by 7 dot glyphs taken from GlyphFont, drawing every cell either lit in
 * color or unlit in offColor, so blank dots stay visible. Sizes are converted to pixels once per
 * draw. Each character is then drawn at a horizontal cursor that advances by one cell width plus
 * charGap.
 */
package app.dotmatrix;

import graphics.Color;

import drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.Map;

/**
 * Draws text as 5x7 dot cells: dotSize is the size of a dot, dotGap the space between dots, and
 * charGap the extra gap between characters.
 */
public final class DotTextDrawer implements Function1<Object, Object> {
    public final float dotSize;
    public final float dotGap;
    public final float charGap;
    public final String text;
    public final boolean glow;
    public final long color;
    public final Color offColor;

    public DotTextDrawer(float dotSize, float dotGap, float charGap, String text, boolean glow, long color, Color offColor) {
        this.dotSize = dotSize;
        this.dotGap = dotGap;
        this.charGap = charGap;
        this.text = text;
        this.glow = glow;
        this.color = color;
        this.offColor = offColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float dot = drawScope.toPx(this.dotSize);
        float gap = drawScope.toPx(this.dotGap);
        float letterGap = drawScope.toPx(this.charGap);
        float cursor = 0.0f;

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Lookup uses the upper-case form, so 'c' finds the 'C' pattern. A character missing
            // from the table falls back to the space glyph, drawing an all-unlit cell that still
            // takes up a full width.
            String[] rows = (String[]) ((Map) GlyphFont.glyphs).get(Character.toUpperCase(c));
            if (rows == null) {
                // characters without a pattern are drawn as blank
                rows = (String[]) ((Map) GlyphFont.glyphs).get(' ');
            }

            // A cell is five dots and four inner gaps wide: with dot 4px, gap 1px and charGap 2px,
            // cellWidth is 24 and the cursor moves 26 per character.
            float cellWidth = 5 * dot + 4 * gap;
            for (int row = 0; row < 7; row++) {
                String rowDots = rows[row];
                // y is the vertical offset of the row.
                float y = row * (dot + gap);
                for (int column = 0; column < 5; column++) {
                    char dotChar = rowDots.charAt(column);
                    float x = column * (dot + gap) + cursor;
                    // offsets and sizes are two floats packed into one long
                    if (dotChar == '1') {
                        if (glow) {
                            long copy = Color.copy(0.35f, this.color);
                            // The halo starts 0.4 dots up and left and is 1.8 dots wide, so it
                            // overhangs the dot by 0.4 dots on every side; with dot 10 it spans -4
                            // to 14. It is drawn before the solid dot, so the dot paints over its
                            // middle.
                            float inset = 0.4f * dot;
                            float haloSize = 1.8f * dot;
                            DrawScope.drawRect(drawScope, copy, ((long) Float.floatToRawIntBits(x - inset) << 32) | (Float.floatToRawIntBits(y - inset) & 4294967295L), ((long) Float.floatToRawIntBits(haloSize) << 32) | (Float.floatToRawIntBits(haloSize) & 4294967295L), 120);
                        }
                        DrawScope.drawRect(drawScope, this.color, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), ((long) Float.floatToRawIntBits(dot) << 32) | (Float.floatToRawIntBits(dot) & 4294967295L), 120);
                    } else {
                        DrawScope.drawRect(drawScope, this.offColor.value, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L), ((long) Float.floatToRawIntBits(dot) << 32) | (Float.floatToRawIntBits(dot) & 4294967295L), 120);
                    }
                }
            }
            cursor = cellWidth + letterGap + cursor;
        }

        return Unit.INSTANCE;
    }
}
