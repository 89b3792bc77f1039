// Stands in for ScrollableNode.drag's forEachDelta, a suspend Function2 that calls its callback once per drag delta.
package gestures;

public interface ScrollableTarget extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object scroll(Object callback, Object continuation) {
        return invoke(callback, continuation);
    }
}
