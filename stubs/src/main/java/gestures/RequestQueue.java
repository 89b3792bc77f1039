// Stands in for Compose foundation's BringIntoViewRequestPriorityQueue: the waiting requests, nested ones after their container.
package gestures;

import collections.ItemVector;

public final class RequestQueue {
    public final ItemVector items = new ItemVector();
}
