// Stands in for OkHttp's Util.checkDuration with its arguments folded in: a 10 s timeout in ms.
package e5;

public final class b_2 {
    public static int b() {
        return 10000;
    }
}
