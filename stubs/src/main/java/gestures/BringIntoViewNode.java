// Stands in for Compose foundation's ContentInViewNode, kept plain: a viewport over the content that moves to show the queued requests.
package gestures;

import collections.ItemVector;
import geometry.Bounds;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public class BringIntoViewNode {
    public final RequestQueue requests = new RequestQueue();
    public boolean animating;
    /** The visible part of the content, in content coordinates. */
    public Bounds viewport;
    private final CoroutineScope scope;

    public BringIntoViewNode(CoroutineScope scope, Bounds viewport) {
        this.scope = scope;
        this.viewport = viewport;
    }

    /**
     * isMaxVisible: the rect is as visible as the viewport allows. The two longs and the defaults
     * mask stand for a defaulted size, so the node's own viewport is used.
     */
    public static boolean isFullyVisible(BringIntoViewNode node, Bounds rect, long size, long unused, int defaults) {
        return node.scrollX(rect) == 0f && node.scrollY(rect) == 0f;
    }

    /** The rect in this node's own space once the viewport has moved to show it. */
    public Bounds calculateRectForParent(Bounds rect) {
        return rect.translate(-(viewport.left + scrollX(rect)), -(viewport.top + scrollY(rect)));
    }

    /**
     * Moves the viewport, on the node's scope, to the largest queued rect that fits (the newest if
     * none fits), then resumes every queued request, newest first.
     */
    public void launchAnimation(long unused) {
        animating = true;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> {
            ItemVector items = requests.items;
            Bounds target = null;
            for (int i = items.size - 1; i >= 0; i--) {
                Bounds bounds = ((ViewRequest) items.content[i]).bounds.compute();
                if (bounds == null) {
                    continue;
                }
                if (bounds.right - bounds.left <= viewport.right - viewport.left
                        && bounds.bottom - bounds.top <= viewport.bottom - viewport.top) {
                    target = bounds;
                } else {
                    if (target == null) {
                        target = bounds;
                    }
                    break;
                }
            }
            if (target != null) {
                viewport = viewport.translate(scrollX(target), scrollY(target));
            }
            while (items.size > 0) {
                ViewRequest request = (ViewRequest) items.content[items.size - 1];
                items.remove(request);
                request.continuation.resumeValue(kotlin.Unit.INSTANCE);
            }
            animating = false;
            return kotlin.Unit.INSTANCE;
        });
    }

    private float scrollX(Bounds rect) {
        return distance(rect.left, rect.right, viewport.left, viewport.right);
    }

    private float scrollY(Bounds rect) {
        return distance(rect.top, rect.bottom, viewport.top, viewport.bottom);
    }

    /** How far the viewport must move along one axis: none when inside or covering it, else to the nearer edge. */
    private static float distance(float leading, float trailing, float start, float end) {
        if (leading >= start && trailing <= end || leading < start && trailing > end) {
            return 0f;
        }
        float toLeading = leading - start;
        float toTrailing = trailing - end;
        return Math.abs(toLeading) < Math.abs(toTrailing) ? toLeading : toTrailing;
    }
}
