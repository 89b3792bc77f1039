// Stands in for Compose UI's materializeModifier (R8-merged statics; F). The class is merged with
// other statics in the code (w, used by the autofill files, belongs to another issue).
package a;

public final class a_2 {
    /** F = materializeModifier: the stand-in has no composed modifiers, so the chain is returned as is. */
    public static t0.m_2 F(coroutines.s_2 composer, t0.m_2 modifier) {
        return modifier;
    }
}
