// Stands in for an R8 outline of Kotlin's error(message): throws IllegalStateException.
package androidx.lifecycle;

public final class m_2 {
    public static void r(String message) {
        throw new IllegalStateException(message);
    }
}
