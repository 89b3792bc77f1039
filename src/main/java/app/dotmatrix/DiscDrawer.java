/*
 * Paints a round dot-matrix lamp on a 17 by 17 grid of cells with offsets -8 to 8 around the
 * centre. Each cell's squared distance picks a band: inner disc, fixed-colour rim, or (only when
 * glow is set) a sparse outer halo. Glow also switches the disc between colours scaled by level
 * and a flat background with a faint eye mark.
 */
package app.dotmatrix;

import graphics.Color;
import graphics.ColorKt;

import colorspace.ColorSpaces;

import drawscope.DrawScope;

import widgets.TrafficLightKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DiscDrawer implements Function1<Object, Object> {
    public final boolean glow;
    public final float level;
    public final long color;
    public final long background;

    public DiscDrawer(boolean glow, float level, long color, long background) {
        this.glow = glow;
        this.level = level;
        this.color = color;
        this.background = background;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // width of the draw area split into a 17x17 dot grid
        float gap = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 17.0f;

        for (int y = -8; y < 9; y++) {
            for (int x = -8; x < 9; x++) {
                // Squared distance sets the band: (6,1) gives 37 and is in the disc, (7,1) gives
                // 50 and is in the rim, and (8,0) gives 64 and falls in the halo band.
                float distanceSquared = (y * y) + (x * x);
                if (distanceSquared <= 37.68f) {
                    if (this.glow) {
                        // The eye is the 2 by 2 block with x and y in -3..-2, up and left of
                        // centre, drawn black at 0.92 times level.
                        boolean isEye = x >= -3 && x < -1 && y >= -3 && y < -1;
                        // Dots past the x+y diagonal take the colour at 62% RGB, with alpha 0.85
                        // times level.
                        boolean isShaded = x + y > 3.6f;
                        long dotColor;
                        if (isEye) {
                            dotColor = Color.copy(0.92f * level, Color.Black);
                        } else if (isShaded) {
                            float red = Color.red(color) * 0.62f;
                            float green = Color.green(color) * 0.62f;
                            float blue = Color.blue(color) * 0.62f;
                            float alpha = 0.85f * level;
                            dotColor = ColorKt.Color(red, green, blue, alpha, ColorSpaces.Srgb);
                        } else {
                            dotColor = Color.copy(0.85f * level, color);
                        }
                        TrafficLightKt.drawDot(gap, drawScope, x, y, dotColor);
                    } else {
                        long dotColor;
                        boolean inEyeBlock = x >= -3 && x < -1 && y >= -3 && y < -1;
                        // When unlit, only the two eye cells on the x+y = -5 line, (-3,-2) and
                        // (-2,-3), get the 10% black mark.
                        boolean onEyeDiagonal = x + y == -5;
                        if (inEyeBlock && onEyeDiagonal) {
                            dotColor = Color.copy(0.1f, Color.Black);
                        } else {
                            dotColor = this.background;
                        }
                        TrafficLightKt.drawDot(gap, drawScope, x, y, dotColor);
                    }
                } else if (distanceSquared <= 50.96f) {
                    // The rim is drawn whether or not glow is set.
                    TrafficLightKt.drawDot(gap, drawScope, x, y, ColorKt.Color(4280625198L));
                } else if (this.glow && distanceSquared <= 66.24f) {
                    // Halo cells are drawn only where x+y is even: (8,0) is drawn and (8,1) is
                    // skipped, and cells past 66.24, such as the corners, are never drawn.
                    boolean isEven = (x + y) % 2 == 0;
                    if (isEven) {
                        TrafficLightKt.drawDot(gap, drawScope, x, y, Color.copy(0.35f * level, color));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
