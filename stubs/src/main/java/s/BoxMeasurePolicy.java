// Stands in for foundation-layout's BoxMeasurePolicy: names the layout "Box" and carries the
// content alignment.
package s;

public final class BoxMeasurePolicy implements n1.k0_2 {
    public final t0.e_2 alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(t0.e_2 alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public String toString() {
        return "Box";
    }
}
