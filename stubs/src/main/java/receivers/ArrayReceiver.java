// Stands in for Compose UI's view-translation receiver (the view that takes translated texts).
package receivers;

import android.util.LongSparseArray;

public interface ArrayReceiver {
    void onVirtualViewTranslationResponses(LongSparseArray responses);
}
