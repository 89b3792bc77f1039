// Stands in for Compose UI's RectList (R8 name; RectManager.rects), kept plain: each layout node's
// bounds (left, top, right, bottom, in the root's pixels) by semantics id.
package x1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function4;

public final class a_2 {
    private final Map<Integer, int[]> rects = new HashMap<>();
    private final Map<Integer, List<Function4<Object, Object, Object, Object, Object>>> waiting = new HashMap<>();

    /** withRect: hands the node's left, top, right and bottom to block, now if known, else when they arrive. */
    public void d(int id, Function4<Object, Object, Object, Object, Object> block) {
        int[] rect = rects.get(id);
        if (rect == null) {
            waiting.computeIfAbsent(id, key -> new ArrayList<>()).add(block);
            return;
        }
        block.invoke(rect[0], rect[1], rect[2], rect[3]);
    }

    /** The node's bounds arrive (layout placed it); the blocks waiting for them run. */
    public void update(int id, int left, int top, int right, int bottom) {
        rects.put(id, new int[] {left, top, right, bottom});
        List<Function4<Object, Object, Object, Object, Object>> blocks = waiting.remove(id);
        if (blocks != null) {
            for (Function4<Object, Object, Object, Object, Object> block : blocks) {
                block.invoke(left, top, right, bottom);
            }
        }
    }
}
