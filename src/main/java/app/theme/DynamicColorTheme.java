/*
 * Picks a Material color scheme and passes it, with DefaultTypography.DefaultTextStyle, to
 * MaterialThemeKt.b through the supplied composer. applyColorScheme first settles darkTheme and
 * whether dynamic color applies; on one path it reads darkTheme from the night bits of the current
 * Configuration. It then picks one of six schemes: platform role colors on API 34 and up, a
 * TonalPalette from n0_2.d on API 31 to 33, or a static SeedColors fallback when dynamic color is
 * off or the API is below 31. Last, it stores a ThemeContentLambda with the settled flags on the
 * object from composer.t().
 */
package app.theme;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import b0.ColorScheme;
import b0.ColorSchemeKt;
import b0.MaterialThemeKt;
import b0.TonalPalette;
import b0.n0_2;

import coroutines.s_2;
import coroutines.w1_2;

import q1.AndroidCompositionLocals_androidKt;

/**
 * --- Оболочка темы ---
 * Применяет Material‑тему. Используем динамические цвета (Android 12+),
 * иначе — запасную палитру ниже.
 */
public abstract class DynamicColorTheme {

    /**
     * Dark fallback, used when dynamic color is off or the API is below 31 and darkTheme is true.
     * Only the first, sixth and tenth color arguments are set, to SeedColors primaryBase,
     * secondaryBase and tertiaryBase. These are the positions where the dynamic branches pass
     * primary, secondary and tertiary, and every other color slot gets 0L.
     */
    public static final ColorScheme darkFallbackScheme = ColorSchemeKt.a(SeedColors.primaryBase, 0L, 0L, 0L, 0L,
            SeedColors.secondaryBase, 0L, 0L, 0L, SeedColors.tertiaryBase, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            -546, 65535);

    /**
     * Light counterpart built by ColorSchemeKt.d, the same builder the light dynamic branches use.
     * It fills the same three positions from the last three SeedColors and gives 0L to the rest;
     * the trailing -546 and 65535 match the dark fallback.
     */
    public static final ColorScheme lightFallbackScheme = ColorSchemeKt.d(SeedColors.errorBase, 0L, 0L, 0L, 0L,
            SeedColors.neutralBase, 0L, 0L, 0L, SeedColors.neutralVariantBase, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            -546, 65535);

    /**
     * Returns nothing; its effect is the MaterialThemeKt.b call plus the lambda registered at the
     * end. darkTheme and dynamicColor may be replaced before use, so the caller's values do not
     * always take effect. The int changed is forwarded unmodified to ThemeContentLambda.
     */
    public static final void applyColorScheme(boolean darkTheme, boolean dynamicColor, s_2 composer, int changed) {
        composer.b0(-1725302465);
        // Оба параметра всегда считаются заданными по умолчанию
        int dirty = changed | 0x32;
        // Starts true and is replaced by dynamicColor only on the two paths that call
        // composer.V(). On the Configuration path it stays true, so dynamic color is tried
        // whatever the caller passed.
        boolean useDynamic = true;
        // dirty only feeds this condition. With changed = 0, dirty is 0x32, dirty & 1 is 0, and
        // dirty & 0x93 is 0x12, which differs from 146, so composer.S gets (0, true). When
        // composer.S returns false, all scheme selection is skipped and only the final else branch
        // runs.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            composer.X();
            // The caller's darkTheme is kept only when bit 0 of changed is set and composer.B()
            // returns false. In every other case darkTheme is overwritten from the Configuration
            // below.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                useDynamic = dynamicColor;
            } else if ((((Configuration) composer.j(AndroidCompositionLocals_androidKt.LocalConfiguration)).uiMode
                    & 0x30) == 32) {
                // Тёмная тема по системной настройке
                darkTheme = true;
            } else {
                // uiMode & 0x30 isolates Configuration's night-mode bits. For example, uiMode 0x21
                // gives 0x20, which is 32, so the branch above picks dark. uiMode 0x11 gives 0x10
                // and lands here as light, as does 0x00 when night mode is undefined.
                darkTheme = false;
            }
            composer.q();
            int sdkInt;
            ColorScheme colorScheme;
            // Dynamic color needs useDynamic and API 31 (Android 12) or higher. The SDK level is
            // kept in sdkInt so the nested branches can test it against 34 without reading Build
            // again. If either test fails, the static fallbacks below are used.
            if (useDynamic && (sdkInt = Build.VERSION.SDK_INT) >= 31) {
                composer.a0(-611813390);
                Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.LocalContext);
                if (darkTheme) {
                    // The role resources read here, including the surface-container and fixed
                    // colors, are platform colors added in API 34. That is why this path is
                    // guarded separately from API 31 to 33.
                    if (sdkInt >= 34) {
                        long primary = n0_2.e(context, android.R.color.system_primary_dark);
                        long onPrimary = n0_2.e(context, android.R.color.system_on_primary_dark);
                        long primaryContainer = n0_2.e(context, android.R.color.system_primary_container_dark);
                        long onPrimaryContainer = n0_2.e(context, android.R.color.system_on_primary_container_dark);
                        // Inverse roles take the resource of the opposite brightness:
                        // inversePrimary reads system_primary_light here, and inverseSurface and
                        // inverseOnSurface below read the _light surface colors. The light branch
                        // mirrors this with _dark resources.
                        long inversePrimary = n0_2.e(context, android.R.color.system_primary_light);
                        long secondary = n0_2.e(context, android.R.color.system_secondary_dark);
                        long onSecondary = n0_2.e(context, android.R.color.system_on_secondary_dark);
                        long secondaryContainer = n0_2.e(context, android.R.color.system_secondary_container_dark);
                        long onSecondaryContainer = n0_2.e(context,
                                android.R.color.system_on_secondary_container_dark);
                        long tertiary = n0_2.e(context, android.R.color.system_tertiary_dark);
                        long onTertiary = n0_2.e(context, android.R.color.system_on_tertiary_dark);
                        long tertiaryContainer = n0_2.e(context, android.R.color.system_tertiary_container_dark);
                        long onTertiaryContainer = n0_2.e(context,
                                android.R.color.system_on_tertiary_container_dark);
                        long background = n0_2.e(context, android.R.color.system_background_dark);
                        long onBackground = n0_2.e(context, android.R.color.system_on_background_dark);
                        long surface = n0_2.e(context, android.R.color.system_surface_dark);
                        long onSurface = n0_2.e(context, android.R.color.system_on_surface_dark);
                        long surfaceVariant = n0_2.e(context, android.R.color.system_surface_variant_dark);
                        long onSurfaceVariant = n0_2.e(context, android.R.color.system_on_surface_variant_dark);
                        long inverseSurface = n0_2.e(context, android.R.color.system_surface_light);
                        long inverseOnSurface = n0_2.e(context, android.R.color.system_on_surface_light);
                        long outline = n0_2.e(context, android.R.color.system_outline_dark);
                        long outlineVariant = n0_2.e(context, android.R.color.system_outline_variant_dark);
                        long surfaceBright = n0_2.e(context, android.R.color.system_surface_bright_dark);
                        long surfaceDim = n0_2.e(context, android.R.color.system_surface_dim_dark);
                        long surfaceContainer = n0_2.e(context, android.R.color.system_surface_container_dark);
                        long surfaceContainerHigh = n0_2.e(context,
                                android.R.color.system_surface_container_high_dark);
                        long surfaceContainerHighest = n0_2.e(context,
                                android.R.color.system_surface_container_highest_dark);
                        long surfaceContainerLow = n0_2.e(context,
                                android.R.color.system_surface_container_low_dark);
                        long surfaceContainerLowest = n0_2.e(context,
                                android.R.color.system_surface_container_lowest_dark);
                        // Arguments are matched by position only. The twentieth repeats
                        // system_primary_dark, the twenty-fifth is 0L where the API 31 to 33
                        // branches pass a palette color, and the last twelve are the fixed and
                        // fixed-dim colors for primary, secondary and tertiary. Reordering any
                        // argument would move a color into another role without any error.
                        colorScheme = ColorSchemeKt.a(primary, onPrimary, primaryContainer, onPrimaryContainer,
                                inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer,
                                tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background,
                                onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                                n0_2.e(context, android.R.color.system_primary_dark), inverseSurface,
                                inverseOnSurface, outline, outlineVariant, 0L, surfaceBright, surfaceContainer,
                                surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                                surfaceContainerLowest, surfaceDim,
                                n0_2.e(context, android.R.color.system_primary_fixed),
                                n0_2.e(context, android.R.color.system_primary_fixed_dim),
                                n0_2.e(context, android.R.color.system_on_primary_fixed),
                                n0_2.e(context, android.R.color.system_on_primary_fixed_variant),
                                n0_2.e(context, android.R.color.system_secondary_fixed),
                                n0_2.e(context, android.R.color.system_secondary_fixed_dim),
                                n0_2.e(context, android.R.color.system_on_secondary_fixed),
                                n0_2.e(context, android.R.color.system_on_secondary_fixed_variant),
                                n0_2.e(context, android.R.color.system_tertiary_fixed),
                                n0_2.e(context, android.R.color.system_tertiary_fixed_dim),
                                n0_2.e(context, android.R.color.system_on_tertiary_fixed),
                                n0_2.e(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                    } else {
                        // До Android 14 — роли из тональной палитры
                        TonalPalette palette = n0_2.d(context);
                        // On API 31 to 33 every role comes from the single TonalPalette returned
                        // by n0_2.d. This dark branch and the light branch read differently named
                        // fields of it for the same local role names.
                        long primary = palette.x;
                        long onPrimary = palette.A;
                        long primaryContainer = palette.z;
                        long onPrimaryContainer = palette.w;
                        long inversePrimary = palette.y;
                        long secondary = palette.E;
                        long onSecondary = palette.H;
                        long secondaryContainer = palette.G;
                        long onSecondaryContainer = palette.D;
                        long tertiary = palette.L;
                        long onTertiary = palette.O;
                        long tertiaryContainer = palette.N;
                        long onTertiaryContainer = palette.K;
                        long background = palette.s;
                        long onBackground = palette.g;
                        long surfaceVariant = palette.l;
                        // Fewer distinct colors than on API 34. background and onBackground are
                        // passed again where the API 34 branch passes surface and onSurface,
                        // primary again in the twentieth position, and onBackground in the
                        // twenty-first. The primary, secondary and tertiary locals and their
                        // container and on-container locals are reused among the last twelve
                        // arguments.
                        colorScheme = ColorSchemeKt.a(primary, onPrimary, primaryContainer, onPrimaryContainer,
                                inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer,
                                tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background,
                                onBackground, background, onBackground, surfaceVariant, palette.i, primary,
                                onBackground, palette.o, palette.j, surfaceVariant, palette.u, palette.m, palette.q,
                                palette.p, palette.n, palette.r, palette.t, background, onPrimaryContainer, primary,
                                palette.B, primaryContainer, onSecondaryContainer, secondary, palette.I,
                                secondaryContainer, onTertiaryContainer, tertiary, palette.P, tertiaryContainer,
                                62914560, 0);
                    }
                } else if (sdkInt >= 34) {
                    // Светлая версия
                    long primary = n0_2.e(context, android.R.color.system_primary_light);
                    long onPrimary = n0_2.e(context, android.R.color.system_on_primary_light);
                    long primaryContainer = n0_2.e(context, android.R.color.system_primary_container_light);
                    long onPrimaryContainer = n0_2.e(context, android.R.color.system_on_primary_container_light);
                    // Light mirror of the dark API 34 branch: the same resource order with _light
                    // and _dark swapped, so inversePrimary, inverseSurface and inverseOnSurface
                    // read the _dark colors.
                    long inversePrimary = n0_2.e(context, android.R.color.system_primary_dark);
                    long secondary = n0_2.e(context, android.R.color.system_secondary_light);
                    long onSecondary = n0_2.e(context, android.R.color.system_on_secondary_light);
                    long secondaryContainer = n0_2.e(context, android.R.color.system_secondary_container_light);
                    long onSecondaryContainer = n0_2.e(context,
                            android.R.color.system_on_secondary_container_light);
                    long tertiary = n0_2.e(context, android.R.color.system_tertiary_light);
                    long onTertiary = n0_2.e(context, android.R.color.system_on_tertiary_light);
                    long tertiaryContainer = n0_2.e(context, android.R.color.system_tertiary_container_light);
                    long onTertiaryContainer = n0_2.e(context,
                            android.R.color.system_on_tertiary_container_light);
                    long background = n0_2.e(context, android.R.color.system_background_light);
                    long onBackground = n0_2.e(context, android.R.color.system_on_background_light);
                    long surface = n0_2.e(context, android.R.color.system_surface_light);
                    long onSurface = n0_2.e(context, android.R.color.system_on_surface_light);
                    long surfaceVariant = n0_2.e(context, android.R.color.system_surface_variant_light);
                    long onSurfaceVariant = n0_2.e(context, android.R.color.system_on_surface_variant_light);
                    long inverseSurface = n0_2.e(context, android.R.color.system_surface_dark);
                    long inverseOnSurface = n0_2.e(context, android.R.color.system_on_surface_dark);
                    long outline = n0_2.e(context, android.R.color.system_outline_light);
                    long outlineVariant = n0_2.e(context, android.R.color.system_outline_variant_light);
                    long surfaceBright = n0_2.e(context, android.R.color.system_surface_bright_light);
                    long surfaceDim = n0_2.e(context, android.R.color.system_surface_dim_light);
                    long surfaceContainer = n0_2.e(context, android.R.color.system_surface_container_light);
                    long surfaceContainerHigh = n0_2.e(context,
                            android.R.color.system_surface_container_high_light);
                    long surfaceContainerHighest = n0_2.e(context,
                            android.R.color.system_surface_container_highest_light);
                    long surfaceContainerLow = n0_2.e(context, android.R.color.system_surface_container_low_light);
                    long surfaceContainerLowest = n0_2.e(context,
                            android.R.color.system_surface_container_lowest_light);
                    // Built with ColorSchemeKt.d instead of the a used for dark schemes, with the
                    // same argument layout, the same fixed colors, and the same trailing 331350016
                    // and 0.
                    colorScheme = ColorSchemeKt.d(primary, onPrimary, primaryContainer, onPrimaryContainer,
                            inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer,
                            tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground,
                            surface, onSurface, surfaceVariant, onSurfaceVariant,
                            n0_2.e(context, android.R.color.system_primary_light), inverseSurface,
                            inverseOnSurface, outline, outlineVariant, 0L, surfaceBright, surfaceContainer,
                            surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                            surfaceContainerLowest, surfaceDim,
                            n0_2.e(context, android.R.color.system_primary_fixed),
                            n0_2.e(context, android.R.color.system_primary_fixed_dim),
                            n0_2.e(context, android.R.color.system_on_primary_fixed),
                            n0_2.e(context, android.R.color.system_on_primary_fixed_variant),
                            n0_2.e(context, android.R.color.system_secondary_fixed),
                            n0_2.e(context, android.R.color.system_secondary_fixed_dim),
                            n0_2.e(context, android.R.color.system_on_secondary_fixed),
                            n0_2.e(context, android.R.color.system_on_secondary_fixed_variant),
                            n0_2.e(context, android.R.color.system_tertiary_fixed),
                            n0_2.e(context, android.R.color.system_tertiary_fixed_dim),
                            n0_2.e(context, android.R.color.system_on_tertiary_fixed),
                            n0_2.e(context, android.R.color.system_on_tertiary_fixed_variant), 331350016, 0);
                } else {
                    TonalPalette palette = n0_2.d(context);
                    long primary = palette.y;
                    long onPrimary = palette.v;
                    long primaryContainer = palette.w;
                    long onPrimaryContainer = palette.B;
                    long inversePrimary = palette.x;
                    long secondary = palette.F;
                    long onSecondary = palette.C;
                    long secondaryContainer = palette.D;
                    long onSecondaryContainer = palette.I;
                    long tertiary = palette.M;
                    long onTertiary = palette.J;
                    long tertiaryContainer = palette.K;
                    long onTertiaryContainer = palette.P;
                    long background = palette.b;
                    long onBackground = palette.r;
                    long surfaceVariant = palette.g;
                    long onSurfaceVariant = palette.l;
                    long inverseSurface = palette.o;
                    long inverseOnSurface = palette.d;
                    long outline = palette.k;
                    long outlineVariant = palette.i;
                    // Both API 34 branches pass 0L in this slot, while both palette branches pass
                    // a palette color here.
                    long scrim = palette.u;
                    long surfaceDim = palette.h;
                    // Reuses values as the dark palette branch does. background and onBackground
                    // fill the surface positions, background again takes the twenty-sixth, and
                    // surfaceVariant the twenty-ninth. Container and on-container locals fill half
                    // of the last twelve arguments.
                    colorScheme = ColorSchemeKt.d(primary, onPrimary, primaryContainer, onPrimaryContainer,
                            inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer,
                            tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground,
                            background, onBackground, surfaceVariant, onSurfaceVariant, primary, inverseSurface,
                            inverseOnSurface, outline, outlineVariant, scrim, background, palette.e, palette.f,
                            surfaceVariant, palette.c, palette.a, surfaceDim, primaryContainer, inversePrimary,
                            onPrimaryContainer, palette.z, secondaryContainer, palette.E, onSecondaryContainer,
                            palette.G, tertiaryContainer, palette.L, onTertiaryContainer, palette.N, 62914560, 0);
                }
                // Pairs with the composer.a0 call at the start of the dynamic path. Each fallback
                // branch makes its own a0 and p(false) pair with a different constant, so exactly
                // one pair runs whichever scheme is chosen.
                composer.p(false);
            } else if (darkTheme) {
                composer.a0(-158278098);
                composer.p(false);
                // The fallbacks are shared static instances, so this path reads no colors from the
                // Context or the platform.
                colorScheme = darkFallbackScheme;
            } else {
                composer.a0(-158277137);
                composer.p(false);
                colorScheme = lightFallbackScheme;
            }
            // Reached from all six scheme choices. The scheme goes first, null second and
            // DefaultTypography.DefaultTextStyle third, with the composer and the constant 3456
            // last.
            MaterialThemeKt.b(colorScheme, null, DefaultTypography.DefaultTextStyle, composer, 3456);
        } else {
            // Taken when composer.S returned false. No scheme is chosen, MaterialThemeKt.b is not
            // called, and both flags keep the caller's values for the lambda registered below.
            composer.V();
            useDynamic = dynamicColor;
        }
        // Runs on both paths. When composer.t() returns an object, its d field receives a
        // ThemeContentLambda whose invoke calls this method again with the resolved darkTheme and
        // useDynamic, not the original arguments. When it returns null, nothing is registered.
        w1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ThemeContentLambda(changed, darkTheme, useDynamic);
        }
    }
}
