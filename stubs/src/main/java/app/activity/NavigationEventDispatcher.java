// Stands in for androidx.navigationevent's NavigationEventDispatcher: its inputs deliver back
// events, which end in the fallback (the activity's own back handling).
package app.activity;

import java.util.ArrayList;
import java.util.List;

import back.BackInvokedHandler;

public class NavigationEventDispatcher {
    public final Runnable fallback;
    public final Inputs backInputs = new Inputs();

    public NavigationEventDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public final class Inputs {
        public final List<BackInvokedHandler> inputs = new ArrayList<>();

        public void add(BackInvokedHandler input, int priority) {
            inputs.add(input);
            input.attach(fallback);
        }
    }
}
