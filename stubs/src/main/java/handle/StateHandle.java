// Stands in for androidx.lifecycle's SavedStateHandle: values, flows and providers by key
// (set takes the value first).
package handle;

import java.util.LinkedHashMap;

public final class StateHandle {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> flows = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> providers = new LinkedHashMap<>();

    public void set(Object value, String key) {
        values.put(key, value);
        Object flow = flows.get(key);
        if (flow instanceof flow.StateHolder) {
            ((flow.StateHolder) flow).setValue(value);
        }
    }
}
