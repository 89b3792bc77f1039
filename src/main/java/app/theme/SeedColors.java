/*
 * Six constant colors, each made by ColorKt.Color from an ARGB literal with 0xFF alpha, so all are
 * fully opaque. DynamicColorTheme's dark fallback reads the first three and the light fallback the
 * last three.
 */
package app.theme;

import a1.ColorKt;

// Базовые цвета запасной палитры (тёмная и светлая схемы)
public abstract class SeedColors {
    public static final long primaryBase = ColorKt.Color(0xFFD0BCFFL);
    public static final long secondaryBase = ColorKt.Color(0xFFCCC2DCL);
    public static final long tertiaryBase = ColorKt.Color(0xFFEFB8C8L);
    public static final long errorBase = ColorKt.Color(0xFF6650A4L);
    public static final long neutralBase = ColorKt.Color(0xFF625B71L);
    public static final long neutralVariantBase = ColorKt.Color(0xFF7D5260L);
}
