// Stands in for Compose's SaveableStateRegistry: values restored from saved state, and the
// providers that give each key's values when the state is saved (SavedStateProvider kind 2).
package saveable;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import collection.OpenHashMap;
import kotlin.jvm.functions.Function0;

public final class SaveableRegistry {
    public OpenHashMap restoredValues;
    public OpenHashMap valueProviders;

    /** Restores the lists app/activity's SavedStateProvider wrote into the bundle. */
    public SaveableRegistry(Bundle restored) {
        if (restored != null) {
            restoredValues = new OpenHashMap();
            for (String key : restored.keySet()) {
                restoredValues.put(key, restored.get(key));
            }
        }
    }

    /** The value saved under the key, handed out once. */
    public Object consumeRestored(String key) {
        List<?> list = restoredValues != null ? (List<?>) restoredValues.remove(key) : null;
        return list != null && !list.isEmpty() ? list.get(0) : null;
    }

    @SuppressWarnings("unchecked")
    public void registerProvider(String key, Function0<Object> provider) {
        if (valueProviders == null) {
            valueProviders = new OpenHashMap();
        }
        List<Object> list = (List<Object>) valueProviders.get(key);
        if (list == null) {
            list = new ArrayList<>();
            valueProviders.put(key, list);
        }
        list.add(provider);
    }

    public void unregisterProvider(String key, Function0<Object> provider) {
        List<?> list = valueProviders != null ? (List<?>) valueProviders.get(key) : null;
        if (list != null) {
            list.remove(provider);
            if (list.isEmpty()) {
                valueProviders.remove(key);
            }
        }
    }
}
