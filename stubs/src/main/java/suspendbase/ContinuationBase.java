// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda: a continuation that runs its body
// until it suspends, then resumes its completion with the outcome.
package suspendbase;

import continuations.Resumable;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class ContinuationBase implements c4.d_2 {
    public final int arity;
    public final Continuation<Object> completion;
    private Continuation<Object> intercepted;

    public ContinuationBase(int arity, Resumable completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Resumable create(Resumable completion, Object value);

    protected abstract Object invokeSuspend(Object result);

    /** Starts the body with a kotlinx continuation, as a suspend function value is invoked. */
    public Object invoke(Object value, Object completion) {
        ContinuationBase started = (ContinuationBase) create(Resumable.of(completion), value);
        return started.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public CoroutineContext getContext() {
        return completion != null ? completion.getContext() : EmptyCoroutineContext.INSTANCE;
    }

    /** This continuation wrapped by the context's dispatcher, made once. */
    public Continuation<Object> intercepted() {
        if (intercepted == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) getContext().get(ContinuationInterceptor.Key);
            intercepted = interceptor != null ? interceptor.interceptContinuation(this) : this;
        }
        return intercepted;
    }

    @Override
    public final void resumeWith(Object result) {
        ContinuationBase current = this;
        Object param = result;
        while (true) {
            Continuation<Object> next = current.completion;
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            if (next instanceof ContinuationBase) {
                current = (ContinuationBase) next;
                param = outcome;
            } else {
                if (next != null) {
                    next.resumeWith(outcome);
                }
                return;
            }
        }
    }
}
