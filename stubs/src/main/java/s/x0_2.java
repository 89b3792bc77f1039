// Stands in for foundation-layout's SizeKt (R8 name): field a fillMaxWidth, field c fillMaxSize,
// b(m) m.fillMaxWidth(), c(m, dp) m.height(dp), f(m, dp) m.size(dp).
package s;

public final class x0_2 {
    public static final u_2 a = new u_2(true, false);
    public static final u_2 c = new u_2(true, true);

    private x0_2() {
    }

    public static t0.m_2 b(t0.m_2 modifier) {
        return modifier.c(a);
    }

    public static t0.m_2 c(t0.m_2 modifier, float height) {
        return modifier.c(new SizeElement(Float.NaN, height));
    }

    public static t0.m_2 f(t0.m_2 modifier, float size) {
        return modifier.c(new SizeElement(size, size));
    }
}
