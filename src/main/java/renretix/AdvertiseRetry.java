package renretix;

import renretix.NsdAdvertiser;

/**
 * Merged runnables; id 7 advertises the NSD service again after a failure.
 */
public final class AdvertiseRetry implements Runnable {
    public final int id;
    public final Object captured;

    public AdvertiseRetry(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final void run() {
        NsdAdvertiser advertiser = (NsdAdvertiser) captured;
        try {
            Thread.sleep(5000L);
        } catch (InterruptedException e) {
            return;
        }
        // Cleared first, so a failure inside advertise() can queue the next retry.
        advertiser.retryQueued = false;
        advertiser.advertise();
    }
}
