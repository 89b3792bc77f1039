// Stands in for R8-merged Kotlin statics: b = autofill ContentType(hint);
// d is the app's dot-matrix text composable, kept in dottext.DotTextKt.
package n4;

public final class a_2 {
    public static app.autofill.AutofillHint b(String hint) {
        return new app.autofill.AutofillHint(hint);
    }

    public static void d(String text, t0.m_2 modifier, float dotSize, float dotGap, float charGap, long color, a1.t_2 offColor, boolean glow, coroutines.s_2 composer,
            int changed, int defaults) {
        dottext.DotTextKt.drawDotText(text, (ui.Modifier) modifier, dotSize, dotGap, charGap, color, offColor == null ? null : new graphics.Color(offColor.value), glow,
                composer, changed, defaults);
    }
}
