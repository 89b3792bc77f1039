// Stands in for an R8 outline of Compose UI (a1.g_2): s marks the compose view important for autofill.
package a1;

import android.view.View;

public final class g_2 {
    public static void s(View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }
}
