package app.clock;

/**
 * ClockViewModel's companion; it holds nothing.
 */
public final class ClockViewModelCompanion {
}
