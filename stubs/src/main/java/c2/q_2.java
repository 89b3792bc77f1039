// Stands in for Compose's FontFamily constants (R8 name): c Monospace.
package c2;

public final class q_2 {
    public static final n_2 c = new n_2("monospace");

    private q_2() {
    }
}
