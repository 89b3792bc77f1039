// Stands in for androidx.activity's merged runnables; id 4 runs the draw executor's pending task.
package tasks;

import app.activity.DrawSyncExecutor;

public final class Task implements Runnable {
    public final int id;
    public final Object target;

    public Task(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void run() {
        DrawSyncExecutor executor = (DrawSyncExecutor) target;
        Runnable pending = executor.pendingTask;
        if (pending != null) {
            pending.run();
            executor.pendingTask = null;
        }
    }
}
