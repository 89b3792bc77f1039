// Stands in for foundation-layout's Arrangement (R8 name): field a Start, field c Center, a()
// SpaceBetween, h(dp) spacedBy.
package s;

public final class f_2 {
    public static final a_2 a = new a_2("Start", 0);
    public static final a_2 c = new a_2("Center", 0);
    private static final a_2 SPACE_BETWEEN = new a_2("SpaceBetween", 0);

    private f_2() {
    }

    public static a_2 a() {
        return SPACE_BETWEEN;
    }

    public static c_2 h(float space) {
        return new c_2(space);
    }
}
