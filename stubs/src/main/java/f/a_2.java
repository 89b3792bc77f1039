// Stands in for androidx.core's AutofillIdCompat (R8 name): a = the platform AutofillId it wraps.
package f;

public final class a_2 {
    public final Object a;

    public a_2(Object autofillId) {
        this.a = autofillId;
    }
}
