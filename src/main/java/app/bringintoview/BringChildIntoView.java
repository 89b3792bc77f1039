/*
 * Coroutine body that BringIntoViewResponderNode.X runs inside coroutineScope. create builds an
 * instance holding the scope, and invokeSuspend starts two sibling coroutines in it: one from the
 * node, layout node and value supplier, and one from the node and the collector lambda. Because
 * coroutineScope waits for its children, X resumes only after both finish, and a failure in either
 * cancels the other.
 */
package app.bringintoview;

import app.flow.k_2;

import coroutines.SuspendLambda;
import coroutines.n_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import p1.a1_2;

public final class BringChildIntoView extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final n_2 collector;
    public Object scope;
    public final BringIntoViewResponderNode host;
    public final a1_2 layoutNode;
    public final k1.b_2 valueSupplier;

    public BringChildIntoView(BringIntoViewResponderNode node, a1_2 layoutNode, k1.b_2 valueSupplier, n_2 collectorLambda, Continuation continuation) {
        super(2, continuation);
        this.host = node;
        this.layoutNode = layoutNode;
        this.valueSupplier = valueSupplier;
        this.collector = collectorLambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // The Unit passed to invokeSuspend is only a resume value; the real input is the scope
        // stored by create.
        return ((BringChildIntoView) create(coroutineScope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BringIntoViewResponderNode node = this.host;
        a1_2 layoutNode = this.layoutNode;
        k1.b_2 valueSupplier = this.valueSupplier;
        n_2 collectorLambda = this.collector;
        // Each call builds a fresh instance, so one run's scope is never shared with another. The
        // scope passed as value is stored for invokeSuspend to read.
        BringChildIntoView body = new BringChildIntoView(node, layoutNode, valueSupplier, collectorLambda, continuation);
        body.scope = value;
        return body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the body resumes with a failure result, before any child is launched.
        kotlin.ResultKt.throwOnFailure(result);
        final CoroutineScope scope = (CoroutineScope) this.scope;
        k1.b_2 valueSupplier = this.valueSupplier;
        final BringIntoViewResponderNode node = this.host;
        final a1_2 layoutNode = this.layoutNode;
        // Both launches use EmptyCoroutineContext and DEFAULT start, so each child inherits the
        // scope's context; this code does not fix their relative order.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambda(node, layoutNode, valueSupplier, null, 10));
        final n_2 collectorLambda = this.collector;
        // The second Job is the body's result; coroutineScope still waits for both children.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new k_2(node, collectorLambda, null, 12));
    }
}
