// Stands in for Compose's ColorKt (ui-graphics): Color(Long) and Color(red, green, blue, alpha, colorSpace).
package graphics;

public final class ColorKt {
    /** Color(0xAARRGGBB). */
    public static long Color(long argb) {
        return argb & 0xFFFFFFFFL;
    }

    /** Color(red, green, blue, alpha, colorSpace) with components in 0..1; only sRGB is drawn here. */
    public static long Color(float red, float green, float blue, float alpha, colorspace.ColorSpace colorSpace) {
        return ((long) Color.channel(alpha) << 24) | ((long) Color.channel(red) << 16)
                | ((long) Color.channel(green) << 8) | Color.channel(blue);
    }
}
