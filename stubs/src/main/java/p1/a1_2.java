// Stands in for Compose UI's NodeCoordinator (R8 name), kept plain: a placed box inside its parent's box.
package p1;

public class a1_2 implements n1.s_2 {
    public final a1_2 parent;
    public final t0.l_2 tail;
    public final float left;
    public final float top;
    public final float width;
    public final float height;

    /** left and top are the position in the parent; the tail node is attached to this coordinator. */
    public a1_2(a1_2 parent, t0.l_2 tail, float left, float top, float width, float height) {
        this.parent = parent;
        this.tail = tail;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        tail.coordinator = this;
        tail.q = true;
    }

    /** The tail modifier node. */
    public t0.l_2 G0() {
        return tail;
    }

    /** localBoundingBoxOf: the box of child, a coordinator under this one, in this one's space. */
    public z0.c_2 v(a1_2 child, boolean clipBounds) {
        float x = 0f;
        float y = 0f;
        for (a1_2 node = child; node != this; node = node.parent) {
            x += node.left;
            y += node.top;
        }
        return new z0.c_2(x, y, x + child.width, y + child.height);
    }
}
