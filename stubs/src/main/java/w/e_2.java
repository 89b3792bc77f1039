// Stands in for foundation's RoundedCornerShapeKt (R8 name): field a CircleShape, a(dp) all
// corners, b(topStart, topEnd) the two top corners rounded.
package w;

public final class e_2 {
    public static final d_2 a = new d_2(0, 0, 0, 0, true);

    private e_2() {
    }

    public static d_2 a(float size) {
        return new d_2(size, size, size, size, false);
    }

    public static d_2 b(float topStart, float topEnd) {
        return new d_2(topStart, topEnd, 0, 0, false);
    }
}
