// Stands in for Compose foundation's launch { bringIntoView(parentRect) } of BringIntoViewResponderNode.bringIntoView
// (R8-merged suspend lambda, kind 12): the nearest bring-into-view parent is asked to show the rect.
package app.flow;

import app.bringintoview.BringIntoViewResponderNode;

import coroutines.n_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import p1.a1_2;

public final class k_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BringIntoViewResponderNode host;
    public final n_2 parentRect;
    /**
     * kind is only copied into new instances by create and selects nothing: every instance runs
     * the bring-into-view body.
     */
    public final int kind;
    public int label;

    public k_2(BringIntoViewResponderNode host, n_2 parentRect, Continuation continuation, int kind) {
        super(2, continuation);
        this.host = host;
        this.parentRect = parentRect;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((k_2) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new k_2(host, parentRect, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (label == 1) {
            kotlin.ResultKt.throwOnFailure(result);
            return kotlin.Unit.INSTANCE;
        }
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        kotlin.ResultKt.throwOnFailure(result);
        if (!host.q) {
            return kotlin.Unit.INSTANCE;
        }
        a1_2 coordinates = p1.k_2.t(host);
        for (a1_2 ancestor = coordinates.parent; ancestor != null; ancestor = ancestor.parent) {
            if (ancestor.G0() instanceof t1.a_2) {
                label = 1;
                Object outcome = ((t1.a_2) ancestor.G0()).X(coordinates, parentRect, this);
                return outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : kotlin.Unit.INSTANCE;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
