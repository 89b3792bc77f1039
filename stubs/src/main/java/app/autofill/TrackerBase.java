// Stands in for Compose UI's autofill AutofillManager, the base of the platform autofill tracker.
// The library's abstract commit() and cancel() are left out: the tracker in the code has neither.
package app.autofill;

public abstract class TrackerBase {
}
