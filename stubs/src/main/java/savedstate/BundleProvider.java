// Stands in for androidx.savedstate's SavedStateRegistry.SavedStateProvider.
package savedstate;

import android.os.Bundle;

public interface BundleProvider {
    Bundle saveState();
}
