// Stands in for Compose UI's PlatformAutofillManagerImpl (R8 name): b = the platform AutofillManager.
package a3;

import android.view.autofill.AutofillManager;

public final class n_2 {
    public final AutofillManager b;

    public n_2(AutofillManager platformManager) {
        this.b = platformManager;
    }
}
