// Stands in for R8-merged statics: Compose UI's materializeModifier (F) and androidx.core's
// ViewCompatShims.getAutofillId (w).
package a;

public final class a_2 {
    /** F = materializeModifier: the stand-in has no composed modifiers, so the chain is returned as is. */
    public static t0.m_2 F(coroutines.s_2 composer, t0.m_2 modifier) {
        return modifier;
    }

    /** w = getAutofillId: the view's platform autofill id, wrapped; null when the view has none. */
    public static f.a_2 w(android.view.View view) {
        android.view.autofill.AutofillId id = view.getAutofillId();
        return id == null ? null : new f.a_2(id);
    }
}
