// Stands in for Compose foundation's launch { bringIntoView(parentRect) } of BringIntoViewResponderNode.bringIntoView
// (R8-merged suspend lambda, kind 12): the nearest bring-into-view parent is asked to show the rect.
package app.flow;

import app.flow2.SessionHost;

import c4.d_2;

import coroutines.n_2;

import e4.j_2;

import k4.p_2;

import p1.a1_2;

public final class k_2 extends j_2 implements p_2 {
    public final SessionHost host;
    public final n_2 parentRect;
    public final int kind;
    public int label;

    public k_2(SessionHost host, n_2 parentRect, d_2 continuation, int kind) {
        super(2, continuation);
        this.host = host;
        this.parentRect = parentRect;
        this.kind = kind;
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((k_2) j((d_2) completion, scope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final d_2 j(d_2 continuation, Object value) {
        return new k_2(host, parentRect, continuation, kind);
    }

    @Override
    public final Object m(Object result) {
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
