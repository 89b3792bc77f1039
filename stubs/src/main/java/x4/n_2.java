// Stands in for kotlinx's ReadonlyStateFlow (R8 name).
package x4;

public class n_2 extends flow.ReadOnlyStateHolder {
    public n_2(b0_2 holder) {
        super(holder);
    }
}
