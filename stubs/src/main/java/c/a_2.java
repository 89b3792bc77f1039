// Stands in for activity-compose's ActivityResultLauncherHolder (R8 name): the registered
// launcher, set while the registering effect is active.
package c;

import app.activity.ResultRegistry;

public final class a_2 {
    public ResultRegistry.Launcher launcher;

    public void launch(Object input) {
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input);
    }

    public void unregister() {
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.unregister();
    }
}
