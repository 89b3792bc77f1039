// Stands in for Compose foundation's ContentInViewNode.Request: the bounds to show and the caller waiting for them.
package gestures;

import bringintoview.BoundsProvider;
import concurrency.SuspendableContinuation;

public final class ViewRequest {
    public final BoundsProvider bounds;
    public final SuspendableContinuation continuation;

    public ViewRequest(BoundsProvider bounds, SuspendableContinuation continuation) {
        this.bounds = bounds;
        this.continuation = continuation;
    }
}
