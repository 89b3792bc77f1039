// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (R8 name): j = create, m = invokeSuspend.
package e4;

import continuations.Resumable;

public abstract class j_2 extends suspendbase.ContinuationBase {
    public j_2(int arity, c4.d_2 completion) {
        super(arity, completion);
    }

    public abstract c4.d_2 j(c4.d_2 completion, Object value);

    public abstract Object m(Object result);

    @Override
    public final Resumable create(Resumable completion, Object value) {
        return j(Resumable.of(completion), value);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return m(result);
    }
}
