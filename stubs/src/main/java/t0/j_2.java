// Stands in for Compose UI's Modifier.Companion (R8 name): the empty modifier that chains start from.
package t0;

public final class j_2 implements ui.Modifier {
    public static final j_2 a = new j_2();

    private j_2() {
    }

    @Override
    public m_2 c(m_2 other) {
        return other == null ? this : other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
