// Stands in for androidx.activity's FullyDrawnReporter: reports the activity fully drawn once, on
// the draw executor, when the app says it is.
package app.activity;

import java.util.concurrent.Executor;

public final class FullyDrawnReporter {
    public final Object lock = new Object();
    public boolean ready;
    public final Executor executor;
    public final Runnable reportFullyDrawn;

    public FullyDrawnReporter(Executor executor, Runnable reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public void fullyDrawnReported() {
        synchronized (lock) {
            if (ready) {
                return;
            }
            ready = true;
        }
        executor.execute(reportFullyDrawn);
    }
}
