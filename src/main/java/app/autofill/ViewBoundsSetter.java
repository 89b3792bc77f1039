/*
 * Writes a rectangle given as left, top, right and bottom into a ViewStructure as a position plus
 * a size, with zero scroll.
 */
package app.autofill;

import android.view.ViewStructure;

import kotlin.jvm.functions.Function4;

public final class ViewBoundsSetter extends kotlin.jvm.internal.Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
    public final ViewStructure viewStructure;

    public ViewBoundsSetter(ViewStructure viewStructure) {
        super(4);
        this.viewStructure = viewStructure;
    }

    @Override
    public final Object invoke(Object left, Object top, Object right, Object bottom) {
        int intValue = ((Number) left).intValue();
        int intValue2 = ((Number) top).intValue();
        int intValue3 = ((Number) right).intValue();
        int intValue4 = ((Number) bottom).intValue();
        // Width is right - left and height is bottom - top; edges 10, 20, 110, 70 give 100 by 50.
        this.viewStructure.setDimens(intValue, intValue2, 0, 0, intValue3 - intValue, intValue4 - intValue2);
        return kotlin.Unit.INSTANCE;
    }
}
