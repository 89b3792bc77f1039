// Stands in for Compose foundation's ContentInViewNode (R8 name).
package p;

public class i_2 extends gestures.BringIntoViewNode {
    public i_2(kotlinx.coroutines.CoroutineScope scope, geometry.Bounds viewport) {
        super(scope, viewport);
    }
}
