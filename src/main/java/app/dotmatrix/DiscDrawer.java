package app.dotmatrix;

import graphics.Color;
import graphics.ColorKt;

import colorspace.ColorSpaces;

import drawscope.DrawScope;

import widgets.SortKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DiscDrawer implements Function1<Object, Object> {
    public final boolean glow;
    public final float radius;
    public final long color;
    public final long background;

    public DiscDrawer(boolean glow, float radius2, long color2, long backColor) {
        this.glow = glow;
        this.radius = radius2;
        this.color = color2;
        this.background = backColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // width of the draw area split into a 17x17 dot grid
        float gap = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 17.0f;

        // -8..8 gives seventeen positions centred on zero, matching the division by 17.
        for (int y = -8; y < 9; y++) {
            for (int x = -8; x < 9; x++) {
                // This is the squared distance from the centre. The limits 37.68, 50.96 and 66.24
                // give radii of about 6.14, 7.14 and 8.14 dots. For example, (6,1) gives 37 and is
                // inside, while (6,2) gives 40 and falls in the ring.
                float yyt = (y * y) + (x * x);
                if (yyt <= 37.68f) {
                    if (this.glow) {
                        // The eye is the 2x2 block at x and y in {-3,-2}. It is tested first, so
                        // it wins over the shaded part.
                        boolean isEye = x >= -3 && x < -1 && y >= -3 && y < -1;
                        // Dots past the x+y diagonal take the colour at 62% RGB, with alpha 0.85
                        // times radius.
                        boolean isHove = x + y > 3.6f;
                        long toy;
                        if (isEye) {
                            toy = Color.copy(0.92f * radius, Color.Black);
                        } else if (isHove) {
                            float toy2 = 0.62f;
                            long MeINeedANewBraincolor = color;
                            float meme = Color.red(MeINeedANewBraincolor) * toy2;
                            float web = Color.green(MeINeedANewBraincolor) * toy2;
                            float gacha = Color.blue(MeINeedANewBraincolor) * toy2;
                            float eye = radius;
                            float orb = 0.85f * eye;
                            toy = ColorKt.Color(meme, web, gacha, orb, ColorSpaces.Srgb);
                        } else {
                            toy = Color.copy(0.85f * radius, color);
                        }
                        SortKt.drawDot(gap, drawScope, x, y, toy);
                    } else {
                        long toy;
                        boolean isEye2 = x >= -3 && x < -1 && y >= -3 && y < -1;
                        boolean isEye3 = x + y == -5;
                        // Only (-3,-2) and (-2,-3) satisfy both tests.
                        if (isEye2 && isEye3) {
                            toy = Color.copy(0.1f, Color.Black);
                        } else {
                            toy = this.background;
                        }
                        SortKt.drawDot(gap, drawScope, x, y, toy);
                    }
                } else if (yyt <= 50.96f) {
                    // The ring band is drawn in a fixed colour whether or not glow is set.
                    SortKt.drawDot(gap, drawScope, x, y, ColorKt.Color(4280625198L));
                } else if (this.glow && yyt <= 66.24f) {
                    // Java's % yields -1 for negative odd sums, so this still picks exactly the
                    // even cells. Dots beyond 66.24 are never drawn.
                    boolean orb = (x + y) % 2 == 0;
                    if (orb) {
                        SortKt.drawDot(gap, drawScope, x, y, Color.copy(0.35f * radius, color));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
