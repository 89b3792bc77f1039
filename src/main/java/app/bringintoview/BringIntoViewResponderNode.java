/*
 * X runs BringChildIntoView in a coroutine scope for a child layout node. computeVisibleBounds
 * offsets the rectangle from a supplier by the child's position relative to the node's own layout
 * node.
 */
package app.bringintoview;

import coroutines.n_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import n1.s_2;

import p.i_2;

import p1.a1_2;
import p1.k_2;
import p1.t_2;

import t0.l_2;

import kotlinx.coroutines.CoroutineScopeKt;

public final class BringIntoViewResponderNode extends l_2 implements t1.a_2, t_2 {
    public boolean attached;
    public i_2 layoutState;

    public static final z0.c_2 computeVisibleBounds(BringIntoViewResponderNode node, a1_2 layoutNode, k1.b_2 valueSupplier) {
        // Returns null unless the q flag is set and p has marked the node attached; also null when
        // the child's G0().q is false or the supplier yields null.
        if (!node.q || !node.attached) {
            return null;
        }
        a1_2 root = k_2.t(node);
        if (!layoutNode.G0().q) {
            layoutNode = null;
        }
        if (layoutNode != null) {
            z0.c_2 bounds = (z0.c_2) valueSupplier.invoke();
            if (bounds == null) {
                return null;
            }
            // Only the left and top of the child's bounds in root coordinates are used, as the
            // offset passed to bounds.e.
            z0.c_2 childBounds = root.v(layoutNode, false);
            float left = childBounds.a;
            float top = childBounds.b;
            // left in the high 32 bits, top in the low 32 bits
            return bounds.e(((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(top) & 0xffffffffL));
        }
        return null;
    }

    @Override
    public final boolean h0() {
        return false;
    }

    /**
     * attached starts false and only this call sets it, so computeVisibleBounds returns null until
     * p has run.
     */
    @Override
    public final void p(s_2 coordinates) {
        this.attached = true;
    }

    @Override
    public final Object X(final a1_2 layoutNode, final k1.b_2 valueSupplier, SuspendLambda continuation) {
        n_2 collectorLambda = new n_2(this, layoutNode, valueSupplier, 4);
        Object result = CoroutineScopeKt.coroutineScope(new BringChildIntoView(this, layoutNode, valueSupplier, collectorLambda, null), continuation);
        // Passes the suspended marker through when the scope suspends; otherwise the result is
        // Unit.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }
}
