// Stands in for foundation-layout's Arrangement.HorizontalOrVertical (R8 name): how a Row or a
// Column places its children along its main axis.
package s;

public class a_2 {
    public final String name;
    /** Space between neighbours in dp (0 unless spaced). */
    public final float spacing;

    public a_2(String name, float spacing) {
        this.name = name;
        this.spacing = spacing;
    }

    @Override
    public String toString() {
        return name;
    }
}
