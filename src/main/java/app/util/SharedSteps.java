// Steps that several callers share: string concatenation (join), a layout node's key hash and
// reconcile (keyAndReconcile) and the exception of a failed null check (nullCheckFailure).
package app.util;

public final class SharedSteps {
    public static String join(String before, int value, String after) {
        return before + value + after;
    }

    public static String join(String before, int value) {
        return before + value;
    }

    public static String join(int first, int second, String before, String between) {
        return before + first + between + second;
    }

    /** The composite key hash and reconcile steps of a layout node; the composer comes twice. */
    public static void keyAndReconcile(int hash, coroutines.s_2 composer, p1.d_2 setHash, coroutines.s_2 sameComposer, p1.c_2 reconcile) {
        coroutines.u_2.r(composer, hash, setHash);
        coroutines.u_2.v(sameComposer, reconcile);
    }

    /** The exception a failed null check throws; the caller throws it. */
    public static IllegalStateException nullCheckFailure(String message) {
        return new IllegalStateException(message);
    }
}
