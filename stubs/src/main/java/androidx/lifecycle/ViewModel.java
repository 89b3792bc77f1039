// Stands in for androidx.lifecycle's ViewModel (served only as an AAR): b = clear, d = onCleared.
package androidx.lifecycle;

public abstract class ViewModel {
    public kotlinx.coroutines.CoroutineScope scope;

    protected void d() {
    }

    /** Cancels the view-model scope, then lets the subclass clean up. */
    public final void b() {
        if (scope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        }
        d();
    }
}
