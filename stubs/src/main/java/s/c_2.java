// Stands in for foundation-layout's Arrangement.spacedBy result (R8 name): a fixed gap between
// children, for rows, columns and flow rows alike.
package s;

public final class c_2 extends a_2 {
    public c_2(float space) {
        super("spacedBy(" + space + ")", space);
    }
}
