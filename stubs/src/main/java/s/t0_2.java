// Stands in for foundation-layout's RowMeasurePolicy (R8 name): names the layout "Row" and carries
// its horizontal arrangement and vertical alignment.
package s;

public final class t0_2 implements n1.k0_2 {
    public final a_2 arrangement;
    public final t0.d_2 alignment;

    public t0_2(a_2 arrangement, t0.d_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "Row";
    }
}
