package renretix;

/**
 * PairingManager's companion; it holds nothing.
 */
public final class PairingManagerCompanion {
}
