// Stands in for foundation-layout's LayoutWeightElement (Modifier.weight; R8 name). The stand-in
// measures nothing, so the weight is only kept on the element.
package s;

public final class i0_2 implements ui.Modifier {
    public final float weight;
    public final boolean fill;

    public i0_2(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public String toString() {
        return "weight(" + weight + ")";
    }
}
