// Stands in for Compose UI's Alignment.Companion constants (R8 name): p Start, n CenterVertically,
// m Top, d Center, h TopStart (the Box default).
package t0;

public final class b_2 {
    public static final c_2 p = new Named("Start");
    public static final d_2 n = new Named("CenterVertically");
    public static final d_2 m = new Named("Top");
    public static final e_2 d = new Named("Center");
    public static final e_2 h = new Named("TopStart");

    private b_2() {
    }

    private static final class Named implements c_2, d_2, e_2 {
        private final String name;

        Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
