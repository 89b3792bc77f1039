/*
 * Reports changes between two y0.q_2 nodes of a compose view to the platform AutofillManager. The
 * constructor requires an AutofillId for the view. a(previous, current) reports the old node as
 * exited, then registers a ViewEnteredCallback for the new one through callbacks, so its edges can
 * later be reported as entered.
 */
package app.autofill;

import app.util.SharedSteps;

import android.graphics.Rect;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillManager;

import j.i0_2;
import j.y_2;

import p1.d0_2;

import q1.t_2;

import w1.p_2;

import y0.q_2;

public final class AutofillTracker extends TrackerBase implements y0.f_2 {
    public final AutofillId autofillId;
    public final x1.b_2 callbacks;
    public boolean isTracking;
    public final a3.n_2 managerHolder;
    public final y_2 nodeSet;
    public final p_2 semanticsNode;
    public final String tag;
    public final t_2 view;

    public AutofillTracker(a3.n_2 managerHolder, p_2 semanticsNode, t_2 composeView, x1.b_2 callbackHolder, String tag) {
        this.managerHolder = managerHolder;
        this.semanticsNode = semanticsNode;
        this.view = composeView;
        this.callbacks = callbackHolder;
        this.tag = tag;
        new Rect();
        a1.g_2.s(composeView);
        f.a_2 idHolder = a.a_2.w(composeView);
        AutofillId autofillId = idHolder != null ? (AutofillId) idHolder.a : null;
        if (autofillId == null) {
            // A view without an AutofillId makes construction throw here; once built, autofillId
            // is never null.
            throw SharedSteps.nullCheckFailure("Required value was null.");
        }
        this.autofillId = autofillId;
        this.nodeSet = new y_2();
    }

    @Override
    public final void a(q_2 previous, q_2 current) {
        d0_2 currentNode;
        w1.k_2 currentConfig;
        i0_2 previousProperties;
        d0_2 previousNode;
        w1.k_2 previousConfig;
        // The exit is sent only when previous resolves to a node whose configuration holds
        // w1.j_2.f or w1.j_2.g. It runs before current is examined, so the exit call precedes
        // registering the enter callback.
        if (previous != null && (previousNode = p1.k_2.u(previous)) != null && (previousConfig = previousNode.w()) != null && ((previousProperties = previousConfig.d).b(w1.j_2.f) || previousProperties.b(w1.j_2.g))) {
            ((AutofillManager) this.managerHolder.b).notifyViewExited(this.view, previousNode.e);
        }
        if (current == null || (currentNode = p1.k_2.u(current)) == null || (currentConfig = currentNode.w()) == null) {
            return;
        }
        i0_2 currentProperties = currentConfig.d;
        if (currentProperties.b(w1.j_2.f) || currentProperties.b(w1.j_2.g)) {
            int id = currentNode.e;
            // The node id e keys the callback and is also the virtual id later sent with
            // notifyViewEntered.
            this.callbacks.a.d(id, new ViewEnteredCallback(this, id));
        }
    }
}
