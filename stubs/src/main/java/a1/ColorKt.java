// Stands in for Compose's ColorKt under its plain name: Color(Long ARGB), a plain 0xAARRGGBB as a0_2.c gives.
package a1;

public final class ColorKt {
    private ColorKt() {
    }

    public static long Color(long argb) {
        return a0_2.c(argb);
    }
}
