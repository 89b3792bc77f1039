// Stands in for androidx.navigationevent's OnBackInvoked inputs: registers a platform back callback
// at the given priority and hands each back event to the dispatcher it was added to.
package back;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackInvokedHandler implements OnBackInvokedCallback {
    public final OnBackInvokedDispatcher platform;
    public final int platformPriority;
    public Runnable onBack;

    public BackInvokedHandler(OnBackInvokedDispatcher platform, int platformPriority) {
        this.platform = platform;
        this.platformPriority = platformPriority;
    }

    public void attach(Runnable onBack) {
        this.onBack = onBack;
        platform.registerOnBackInvokedCallback(platformPriority, this);
    }

    @Override
    public void onBackInvoked() {
        if (onBack != null) {
            onBack.run();
        }
    }
}
