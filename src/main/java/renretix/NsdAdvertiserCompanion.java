package renretix;

/**
 * NsdAdvertiser's companion; its constants were inlined.
 */
public final class NsdAdvertiserCompanion {
}
