// Stands in for Compose's ColorKt (R8 name): c = Color(Long ARGB), b = Color(Int ARGB), k = White;
// a colour is the plain 0xAARRGGBB in a long, as in graphics.ColorKt.
package a1;

public final class a0_2 {
    private a0_2() {
    }

    public static long c(long argb) {
        return argb & 0xFFFFFFFFL;
    }

    public static long b(int argb) {
        return argb & 0xFFFFFFFFL;
    }

    public static long k() {
        return t_2.c;
    }
}
