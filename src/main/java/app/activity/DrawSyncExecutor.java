/*
 * Runs a submitted task on the next draw of the activity's decor view. execute stores the task and
 * requests a redraw, onDraw runs it, and run removes the draw listener. Removal is scheduled once
 * the fully drawn reporter is ready, or, with no task pending, once a ten-second deadline passes;
 * the lifecycle observer also removes the listener on destroy.
 */
package app.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import com.fathomlessec.renretix.MainActivity;

import java.util.concurrent.Executor;

public final class DrawSyncExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final MainActivity activity;
    /**
     * Holds only one task, so a second execute before the next draw replaces the first.
     */
    public Runnable pendingTask;
    /**
     * Set when the draw listener is attached and cleared when its removal is scheduled.
     */
    public boolean drawn;
    public final long deadlineMillis;

    public DrawSyncExecutor(MainActivity mainActivity) {
        this.activity = mainActivity;
        long uptime = SystemClock.uptimeMillis();
        // Uses uptime, which stops during deep sleep; e.g. uptime 5000 gives a deadline of 15000.
        this.deadlineMillis = uptime + 10000;
    }

    public final void attachDrawListener(View decorView) {
        if (!this.drawn) {
            this.drawn = true;
            ViewTreeObserver treeObserver = decorView.getViewTreeObserver();
            treeObserver.addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        runnable.getClass();
        this.pendingTask = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        decorView.getClass();
        // Once attached, a redraw is requested directly: invalidate on the main thread and
        // postInvalidate from any other thread, because invalidate must run on the UI thread.
        if (this.drawn) {
            Looper myLooper = Looper.myLooper();
            Looper mainLooper = Looper.getMainLooper();
            boolean isMainLooper = kotlin.jvm.internal.Intrinsics.areEqual(myLooper, mainLooper);
            if (isMainLooper) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        // Before the listener is attached, the work goes to the next animation frame through a
        // task built with kind 4.
        Runnable invalidateTask = new tasks.Task(4, this);
        decorView.postOnAnimation(invalidateTask);
    }

    @Override
    public final void onDraw() {
        Runnable task = this.pendingTask;
        if (task != null) {
            task.run();
            // The task is cleared after it runs, so a later redraw does not run it again; if it
            // throws, it stays stored.
            this.pendingTask = null;
            FullyDrawnReporter reporter = (FullyDrawnReporter) this.activity.fullyDrawnReporter.getValue();
            boolean isReady;
            // ready is read while holding the reporter's lock.
            synchronized (reporter.lock) {
                isReady = reporter.ready;
            }
            if (isReady) {
                this.drawn = false;
                View decorView = this.activity.getWindow().getDecorView();
                // Removal is posted rather than done here, because a draw listener cannot be
                // removed while onDraw is being dispatched.
                decorView.post(this);
                return;
            }
        } else {
            long currentTime = SystemClock.uptimeMillis();
            // With no task pending, the listener stays attached until uptime passes the deadline.
            if (currentTime > this.deadlineMillis) {
                this.drawn = false;
                View decorView2 = this.activity.getWindow().getDecorView();
                decorView2.post(this);
            }
        }
    }

    @Override
    public final void run() {
        View decorView = this.activity.getWindow().getDecorView();
        ViewTreeObserver treeObserver = decorView.getViewTreeObserver();
        treeObserver.removeOnDrawListener(this);
    }
}
