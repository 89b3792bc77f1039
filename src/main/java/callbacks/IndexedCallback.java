package callbacks;

import android.util.Log;

import kotlin.jvm.functions.Function1;

import renretix.AgentStatusStore;

import status.AgentStatus;

/**
 * Merged Function1 lambdas of the agent link, selected by id.
 */
public final class IndexedCallback extends o.d1_2 implements Function1<Object, Object> {
    public final int id;

    public IndexedCallback(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (id) {
            case 8:
            case 11:
                // A status from the WebSocket (8) or HTTP (11) server is stored and published.
                AgentStatusStore.saveStatus((AgentStatus) arg);
                return kotlin.Unit.INSTANCE;
            case 9:
                AgentStatusStore.statusCount.j(null, arg);
                return kotlin.Unit.INSTANCE;
            case 10:
                Log.e("AgentServerManager", "WebSocket error: " + arg);
                return kotlin.Unit.INSTANCE;
            default:
                // 12: the HTTP token check; a missing token is not valid.
                String token = (String) arg;
                return token != null && AgentStatusStore.getPairing().isTokenValid(token);
        }
    }
}
