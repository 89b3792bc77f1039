// R8 outline of string concatenation.
package d6;

public final class b_2 {
    public static String h(String before, int value, String after) {
        return before + value + after;
    }
}
