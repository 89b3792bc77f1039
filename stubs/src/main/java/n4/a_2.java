// Stands in for R8-merged Kotlin statics: N = Result.throwOnFailure, E = listOf(vararg), D = listOf(element),
// M = throwIndexOverflow, b = autofill ContentType(hint);
// d is the app's dot-matrix text composable, kept in dottext.DotTextKt.
package n4;

import java.util.List;

public final class a_2 {
    public static void N(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static List E(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static List D(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static app.autofill.AutofillHint b(String hint) {
        return new app.autofill.AutofillHint(hint);
    }

    public static void M() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void d(String text, t0.m_2 modifier, float dotSize, float dotGap, float charGap, long color, a1.t_2 offColor, boolean glow, coroutines.s_2 composer,
            int changed, int defaults) {
        dottext.DotTextKt.drawDotText(text, (ui.Modifier) modifier, dotSize, dotGap, charGap, color, offColor == null ? null : new graphics.Color(offColor.value), glow,
                composer, changed, defaults);
    }
}
