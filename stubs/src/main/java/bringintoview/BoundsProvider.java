// Stands in for Compose foundation's ::localRect reference of BringIntoViewResponderNode.bringIntoView (the child's bounds in the responder).
package bringintoview;

import app.bringintoview.BringIntoViewResponderNode;
import geometry.Bounds;
import layout.NodeCoordinates;
import provider.RectSupplier;

public final class BoundsProvider {
    public final BringIntoViewResponderNode node;
    public final NodeCoordinates coordinates;
    public final RectSupplier supplier;

    public BoundsProvider(BringIntoViewResponderNode node, NodeCoordinates coordinates, RectSupplier supplier) {
        this.node = node;
        this.coordinates = coordinates;
        this.supplier = supplier;
    }

    public Bounds compute() {
        return BringIntoViewResponderNode.computeVisibleBounds(node, (p1.a1_2) coordinates, (k1.b_2) supplier);
    }
}
