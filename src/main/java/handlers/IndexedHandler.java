/*
 * Hands the code and name to the shared PairingManager and returns whatever pair gives. The id
 * does not change the behaviour.
 */
package handlers;

import kotlin.jvm.functions.Function2;

import renretix.AgentStatusStore;
import renretix.PairingManager;

/**
 * Merged Function2 lambdas; id 8 pairs a device: (code, name) -> PairResult.
 */
public final class IndexedHandler implements Function2<Object, Object, Object> {
    public final int id;

    public IndexedHandler(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object code, Object name) {
        PairingManager pairing = AgentStatusStore.getPairing();
        // Locking on the manager runs concurrent pairing attempts one at a time against its state.
        synchronized (pairing) {
            return pairing.pair((String) code, (String) name);
        }
    }
}
