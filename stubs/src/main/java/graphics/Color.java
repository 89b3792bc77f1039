// Stands in for Compose's Color (ui-graphics): the boxed colour value and the companion helpers the
// dot-matrix files call. Kept plain: a colour is an sRGB ARGB value 0xAARRGGBB held in a long.
package graphics;

public final class Color {
    public static final long Black = 0xFF000000L;

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    /** copy(alpha = alpha): the same colour with the alpha replaced (0..1). */
    public static long copy(float alpha, long color) {
        return ((long) channel(alpha) << 24) | (color & 0xFFFFFFL);
    }

    public static float red(long color) {
        return ((color >> 16) & 0xFF) / 255f;
    }

    public static float green(long color) {
        return ((color >> 8) & 0xFF) / 255f;
    }

    public static float blue(long color) {
        return (color & 0xFF) / 255f;
    }

    static int channel(float component) {
        return Math.round(Math.max(0f, Math.min(1f, component)) * 255f);
    }

    /** #AARRGGBB, as the renderer prints a colour. */
    public static String hex(long color) {
        return String.format("#%08X", color & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "Color(" + hex(value) + ")";
    }
}
