// Stands in for foundation-layout's columnMeasurePolicy (R8 name a).
package s;

public final class p_2 {
    public static r_2 a(a_2 verticalArrangement, t0.c_2 horizontalAlignment, coroutines.s_2 composer, int changed) {
        return new r_2(verticalArrangement, horizontalAlignment);
    }
}
