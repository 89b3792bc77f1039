// Stands in for Compose UI's hand-off of view-translation responses to the composed view.
package arrays;

import android.util.LongSparseArray;

import receivers.ArrayReceiver;

public final class LongArrayDispatch {
    public static void dispatch(ArrayReceiver receiver, LongSparseArray responses) {
        receiver.onVirtualViewTranslationResponses(responses);
    }
}
