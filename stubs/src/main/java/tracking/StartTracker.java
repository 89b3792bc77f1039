// Stands in for androidx.savedstate's SavedStateRegistry: providers save into the activity's state
// bundle; restored bundles are handed out once per key.
package tracking;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import savedstate.BundleProvider;

public final class StartTracker {
    /** Allowing saving state: true between start and stop. */
    public boolean started;
    public final Map<String, BundleProvider> providers = new LinkedHashMap<>();
    private Bundle restored;

    public void registerSavedStateProvider(String key, BundleProvider provider) {
        providers.put(key, provider);
    }

    public void performRestore(Bundle saved) {
        restored = saved != null ? saved.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
    }

    public Bundle consumeRestoredStateForKey(String key) {
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        return state;
    }

    public void performSave(Bundle outState) {
        Bundle all = new Bundle();
        if (restored != null) {
            all.putAll(restored);
        }
        for (Map.Entry<String, BundleProvider> provider : providers.entrySet()) {
            all.putBundle(provider.getKey(), provider.getValue().saveState());
        }
        outState.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", all);
    }
}
