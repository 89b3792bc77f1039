package handlers;

import renretix.AgentStatusStore;
import renretix.PairingManager;

/**
 * Merged Function2 lambdas; id 8 pairs a device: (code, name) -> PairResult.
 */
public final class IndexedHandler implements k4.p_2 {
    public final int id;

    public IndexedHandler(int id) {
        this.id = id;
    }

    @Override
    public final Object e(Object code, Object name) {
        PairingManager pairing = AgentStatusStore.getPairing();
        synchronized (pairing) {
            return pairing.pair((String) code, (String) name);
        }
    }
}
