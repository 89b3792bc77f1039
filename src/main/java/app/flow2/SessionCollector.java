package app.flow2;

import app.flow.k_2;

import c4.d_2;

import e4.j_2;

import coroutines.SuspendLambda;
import coroutines.n_2;

import k4.p_2;

import p1.a1_2;

import u4.t_2;
import u4.v_2;

/**
 * Coroutine body that launches two child jobs in the scope it receives. The first is built from
 * the host, layout node and value supplier. The second is built from the host and the collector
 * lambda.
 */
public final class SessionCollector extends j_2 implements p_2 {
    public final n_2 collector;
    public Object collectedValue;
    public final SessionHost host;
    public final a1_2 sessionState;
    public final k1.b_2 valueSupplier;

    public SessionCollector(SessionHost sessionHost, a1_2 layoutNode, k1.b_2 valueSupplier, n_2 collectorLambda, d_2 continuation) {
        super(2, continuation);
        this.host = sessionHost;
        this.sessionState = layoutNode;
        this.valueSupplier = valueSupplier;
        this.collector = collectorLambda;
    }

    @Override
    public final Object e(Object scope, Object completion) {
        t_2 coroutineScope = (t_2) scope;
        return ((SessionCollector) j((d_2) completion, coroutineScope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final d_2 j(d_2 continuation, Object value) {
        SessionHost sessionHost = this.host;
        a1_2 layoutNode = this.sessionState;
        k1.b_2 valueSupplier = this.valueSupplier;
        n_2 collectorLambda = this.collector;
        // Each call builds a fresh instance, so one run's scope is never shared with another. The
        // scope passed as value is stored for m to read.
        SessionCollector sessionCollector = new SessionCollector(sessionHost, layoutNode, valueSupplier, collectorLambda, continuation);
        sessionCollector.collectedValue = value;
        return sessionCollector;
    }

    @Override
    public final Object m(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        final t_2 scope = (t_2) this.collectedValue;
        k1.b_2 valueSupplier = this.valueSupplier;
        final SessionHost sessionHost = this.host;
        final a1_2 layoutNode = this.sessionState;
        // The job from this first launch is discarded. Only the second launch's job is returned.
        v_2.o(scope, null, new SuspendLambda(sessionHost, layoutNode, valueSupplier, null, 10), 3);
        final n_2 collectorLambda = this.collector;
        return v_2.o(scope, null, new k_2(sessionHost, collectorLambda, null, 12), 3);
    }
}
