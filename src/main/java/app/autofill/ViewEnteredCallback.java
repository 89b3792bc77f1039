/*
 * Registered by AutofillTracker for one node id. It takes that node's edges as four Numbers and
 * reports the virtual view as entered to the tracker's AutofillManager, with the edges as a Rect.
 */
package app.autofill;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

import kotlin.jvm.functions.Function4;

import q1.t_2;

public final class ViewEnteredCallback extends kotlin.jvm.internal.Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
    public final int entryId;
    public final AutofillTracker tracker;

    public ViewEnteredCallback(AutofillTracker autofillTracker, int entryId) {
        super(4);
        this.tracker = autofillTracker;
        this.entryId = entryId;
    }

    @Override
    public final Object invoke(Object left, Object top, Object right, Object bottom) {
        int intValue = ((Number) left).intValue();
        int intValue2 = ((Number) top).intValue();
        int intValue3 = ((Number) right).intValue();
        int intValue4 = ((Number) bottom).intValue();
        AutofillTracker autofillTracker = this.tracker;
        a3.n_2 managerHolder = autofillTracker.managerHolder;
        t_2 composeView = autofillTracker.view;
        ((AutofillManager) managerHolder.b).notifyViewEntered(composeView, this.entryId, new Rect(intValue, intValue2, intValue3, intValue4));
        return kotlin.Unit.INSTANCE;
    }
}
