// Stands in for Compose foundation's parentRect lambda of BringIntoViewResponderNode.bringIntoView (R8-merged, kind 4):
// { localRect()?.let(responder::calculateRectForParent) }.
package coroutines;

import app.bringintoview.BringIntoViewResponderNode;

public final class n_2 implements k1.b_2 {
    public final BringIntoViewResponderNode host;
    public final p1.a1_2 coordinates;
    public final k1.b_2 boundsProvider;
    public final int kind;

    public n_2(BringIntoViewResponderNode host, p1.a1_2 coordinates, k1.b_2 boundsProvider, int kind) {
        this.host = host;
        this.coordinates = coordinates;
        this.boundsProvider = boundsProvider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        z0.c_2 local = BringIntoViewResponderNode.computeVisibleBounds(host, coordinates, boundsProvider);
        return local == null ? null : host.layoutState.calculateRectForParent(local);
    }
}
