// Stands in for foundation-layout's rowMeasurePolicy (R8 name a).
package s;

public final class s0_2 {
    public static t0_2 a(a_2 horizontalArrangement, t0.d_2 verticalAlignment, coroutines.s_2 composer, int changed) {
        return new t0_2(horizontalArrangement, verticalAlignment);
    }
}
