// R8 outlines: string concatenation (h, g, f), a layout node's key hash and reconcile (k) and the
// exception of a failed null check (i).
package d6;

public final class b_2 {
    public static String h(String before, int value, String after) {
        return before + value + after;
    }

    public static String g(String before, int value) {
        return before + value;
    }

    public static String f(int first, int second, String before, String between) {
        return before + first + between + second;
    }

    /** The composite key hash and reconcile steps of a layout node; the composer comes twice. */
    public static void k(int hash, coroutines.s_2 composer, p1.d_2 setHash, coroutines.s_2 sameComposer, p1.c_2 reconcile) {
        coroutines.u_2.r(composer, hash, setHash);
        coroutines.u_2.v(sameComposer, reconcile);
    }

    /** The exception a failed null check throws; the caller throws it. */
    public static IllegalStateException i(String message) {
        return new IllegalStateException(message);
    }
}
