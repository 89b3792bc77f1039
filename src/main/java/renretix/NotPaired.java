/*
 * Single shared pairing result for a failed attempt that did not trigger a lock.
 */
package renretix;

public final class NotPaired implements PairResult {
   public static final NotPaired INSTANCE = new NotPaired();
}
