// Stands in for MutatorMutex.mutateWith's coroutineScope block: takes the mutex at the given priority and runs the block on the receiver.
package dragging;

import failures.ResultChecks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import suspendbase.ContinuationBase;

public final class DragBlock extends ContinuationBase implements Function2<Object, Object, Object> {
    public final DragSource priority;
    public final DragController controller;
    public final Function2<Object, Object, Object> block;
    public final Object receiver;
    private Object scope;
    private DragController.Mutator mutator;
    private int label;

    public DragBlock(DragSource priority, DragController controller, Function2<Object, Object, Object> block, Object receiver,
            Continuation<Object> completion) {
        super(2, completion);
        this.priority = priority;
        this.controller = controller;
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public Continuation<Object> create(Continuation<Object> completion, Object value) {
        DragBlock started = new DragBlock(priority, controller, block, receiver, completion);
        started.scope = value;
        return started;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // A scope whose context has no Job gives a Mutator with a null job here, where
                // Compose's mutateWith fails at once on its non-null assertion of the Job.
                mutator = new DragController.Mutator(priority,
                        ((CoroutineScope) scope).getCoroutineContext().get(Job.Key));
                controller.tryMutateOrCancel(mutator);
                label = 1;
                if (controller.mutex.lock(null, this) == suspended) {
                    return suspended;
                }
                // The lock was free: go on with the block.
            case 1: {
                kotlin.ResultKt.throwOnFailure(result);
                label = 2;
                boolean pending = false;
                try {
                    Object outcome = block.invoke(receiver, this);
                    pending = outcome == suspended;
                    return outcome;
                } finally {
                    if (!pending) {
                        controller.release(mutator);
                    }
                }
            }
            case 2:
                controller.release(mutator);
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
