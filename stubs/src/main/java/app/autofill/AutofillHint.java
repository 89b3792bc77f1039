// Stands in for Compose UI's autofill ContentType: the platform autofill hints of a node's content.
package app.autofill;

import java.util.Collections;
import java.util.Set;

public final class AutofillHint {
    public final Set<String> contentHints;

    public AutofillHint(String hint) {
        this.contentHints = Collections.singleton(hint);
    }
}
