// Stands in for Material3's MaterialTheme (R8-specialised b): it provides the colour scheme and runs
// the one content R8 baked into it, the app's root content.
package b0;

public final class MaterialThemeKt {
    /** LocalColorScheme: the scheme MaterialTheme provides, lightColorScheme() by default. */
    public static final render.Local LocalColorScheme = new render.Local(() -> ColorSchemeKt.d(0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535));

    private MaterialThemeKt() {
    }

    public static void b(ColorScheme colorScheme, Object shapes, Typography typography, coroutines.s_2 composer, int changed) {
        composer.a0(-2127166334);
        composer.composition.provided.put(LocalColorScheme, colorScheme);
        app.clock.ClockScreen.render(composer, 0);
        composer.p(false);
    }
}
