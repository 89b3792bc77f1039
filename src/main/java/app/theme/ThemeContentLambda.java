/*
 * Holds the darkTheme and dynamicColor values resolved by applyColorScheme. invoke casts its first
 * argument to the composer type, then calls applyColorScheme again with those two values and flags
 * from u_2.B(385).
 */
package app.theme;

import coroutines.s_2;
import coroutines.u_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

// Перезапуск темы при рекомпозиции с теми же параметрами
public final class ThemeContentLambda implements Function2 {
    public final boolean darkTheme;
    public final boolean dynamicColor;

    public ThemeContentLambda(int changed, boolean darkTheme, boolean dynamicColor) {
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        s_2 currentComposer = (s_2) composer;
        int flags = u_2.B(385);
        DynamicColorTheme.applyColorScheme(darkTheme, dynamicColor, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
