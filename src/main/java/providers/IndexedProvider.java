/*
 * For id 27 it gives the stored status with the largest timestamp, or a fallback when the map is
 * empty. Any other id gives null.
 */
package providers;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import renretix.AgentStatusStore;

import kotlin.jvm.functions.Function0;

import status.AgentStatus;

/**
 * Merged Function0 lambdas, selected by id.
 */
public final class IndexedProvider implements Function0<Object> {
    public final int id;

    public IndexedProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        if (id == 27) {
            // The newest stored status, or an idle one when nothing was reported.
            AgentStatus newest = null;
            Iterator values = ((Map) AgentStatusStore.statusesFlow.getValue()).values().iterator();
            while (values.hasNext()) {
                AgentStatus status = (AgentStatus) values.next();
                // With a strict greater-than, the first status seen wins a timestamp tie, so which
                // tied status is returned follows the map's iteration order.
                if (newest == null || status.timestamp > newest.timestamp) {
                    newest = status;
                }
            }
            // The fallback is a new object on every call, not a shared instance.
            return newest != null ? newest : new AgentStatus(null, null, null, null, 0, 0, 0, 0L, 2047);
        }
        return null;
    }
}
