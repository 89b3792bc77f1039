// Stands in for Compose's Composer.Empty holder (R8 name).
package f0;

public final class m_2 {
    public static final h_2 a = new h_2();
}
