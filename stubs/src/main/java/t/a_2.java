// Stands in for foundation-layout's throwIllegalArgumentException (R8 name a).
package t;

public final class a_2 {
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
