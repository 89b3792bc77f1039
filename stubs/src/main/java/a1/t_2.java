// Stands in for Compose's Color value class, boxed (R8 name; c = White). Kept plain, as
// graphics.Color keeps it: the value is the sRGB colour 0xAARRGGBB held in a long.
package a1;

public final class t_2 {
    public static final long c = 0xFFFFFFFFL;

    public final long value;

    public t_2(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && ((t_2) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** #AARRGGBB, as the renderer prints a colour. */
    @Override
    public String toString() {
        return String.format("#%08X", value & 0xFFFFFFFFL);
    }
}
