// Stands in for Compose foundation's MutatorMutex: one mutation at a time, a new one of equal or higher priority cancels the current one; a kotlinx Mutex queues them.
package dragging;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class DragController {
    final Mutex mutex = MutexKt.Mutex(false);
    private final AtomicReference<Mutator> current = new AtomicReference<>();

    static final class Mutator {
        final DragSource priority;
        final Job job;

        Mutator(DragSource priority, Job job) {
            this.priority = priority;
            this.job = job;
        }
    }

    void tryMutateOrCancel(Mutator mutator) {
        while (true) {
            Mutator old = current.get();
            if (old != null && mutator.priority.compareTo(old.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            if (current.compareAndSet(old, mutator)) {
                if (old != null) {
                    old.job.cancel(new CancellationException("Mutation interrupted"));
                }
                return;
            }
        }
    }

    void release(Mutator mutator) {
        current.compareAndSet(mutator, null);
        mutex.unlock(null);
    }
}
