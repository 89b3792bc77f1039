// Stands in for foundation-layout's ColumnMeasurePolicy (R8 name): names the layout "Column" and
// carries its vertical arrangement and horizontal alignment.
package s;

public final class r_2 implements n1.k0_2 {
    public final a_2 arrangement;
    public final t0.c_2 alignment;

    public r_2(a_2 arrangement, t0.c_2 alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "Column";
    }
}
