// Stands in for Compose's Composer.Empty holder (R8 name; the same object as f0.m_2.a).
package coroutines;

public final class m_2 {
    public static final Object a = f0.m_2.a;
}
