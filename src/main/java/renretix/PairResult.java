package renretix;

/**
 * What a pairing attempt gives: Success with a token, Locked with the seconds to wait, or NotPaired.
 */
public interface PairResult {
}
