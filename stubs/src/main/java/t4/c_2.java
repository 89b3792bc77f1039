// Stands in for kotlin.text.StringsKt (R8 name): s0 = take(n).
package t4;

public final class c_2 {
    public static String s0(String text, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        }
        return text.substring(0, Math.min(n, text.length()));
    }
}
