// Stands in for the Compose UI semantics keys that mark a node as autofillable (R8 name): f =
// SemanticsActions.OnAutofillText, g = SemanticsProperties.ContentType (which two keys, inferred).
package w1;

public final class j_2 {
    public static final j_2 f = new j_2("OnAutofillText");
    public static final j_2 g = new j_2("ContentType");

    public final String name;

    private j_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
