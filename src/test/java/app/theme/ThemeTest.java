/*
 * Composes DynamicColorTheme.applyColorScheme inside a real MainActivity with
 * Build.VERSION.SDK_INT overwritten by reflection, then reads the ColorScheme provided through
 * LocalColorScheme. Light, night and non-dynamic cases compare the scheme's colours with the
 * platform's system colour resources or check that the fallback scheme instances come back.
 */
package app.theme;

import static org.junit.Assert.*;

import android.os.Build;
import b0.ColorScheme;
import com.fathomlessec.renretix.MainActivity;
import kotlin.jvm.functions.Function2;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import render.Composition;

/** The scheme the theme provides: system colours from API 31 (resources from 34, else the tonal palette), fallbacks otherwise. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    final MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();

    @After
    public void restoreSdk() {
        // SDK_INT is a static field that each test changes, so it is put back to 35 after every
        // test to keep later tests on the same level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    ColorScheme scheme(int sdk, boolean dynamic) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        Composition c = new Composition(host, (Function2<Object, Object, Object>) (k, ch) -> {
            // bit 0 of changed makes the arguments count; without it dynamic colour stays on
            DynamicColorTheme.applyColorScheme(false, dynamic, (coroutines.s_2) k, dynamic ? 0 : 1);
            return kotlin.Unit.INSTANCE;
        });
        c.start();
        c.dispose();
        // The themed content is expected to show the placeholder text, which confirms that it
        // composed under this scheme.
        assertTrue(c.screen().contains("Text \"系统就绪\""));
        return (ColorScheme) c.local(b0.MaterialThemeKt.LocalColorScheme);
    }

    long color(int id) {
        // getColor returns a signed int ARGB; masking with 0xFFFFFFFFL widens it unsigned so it
        // compares with the scheme's long colours.
        return host.getColor(id) & 0xFFFFFFFFL;
    }

    @Test
    public void dynamicLightReadsTheSystemColours() {
        ColorScheme s = scheme(35, true);
        assertFalse(s.dark);
        assertEquals(color(android.R.color.system_primary_light), s.primary());
        assertEquals(color(android.R.color.system_background_light), s.background());
        // API 31-33: primary is tone 40 of accent1, the background neutral1's tone 98 (nearest: 99)
        s = scheme(33, true);
        assertEquals(color(android.R.color.system_accent1_600), s.primary());
        assertEquals(color(android.R.color.system_neutral1_10), s.background());
    }

    @Test
    @Config(qualifiers = "night")
    public void nightModeGivesTheDarkSchemes() {
        ColorScheme s = scheme(35, true);
        assertTrue(s.dark);
        assertEquals(color(android.R.color.system_primary_dark), s.primary());
        assertEquals(color(android.R.color.system_accent1_200), scheme(33, true).primary());
        // Below API 31 night mode gets the dark fallback object itself, not just equal colours.
        assertSame(DynamicColorTheme.darkFallbackScheme, scheme(30, true));
    }

    @Test
    public void withoutDynamicColourTheFallbackSchemes() {
        assertSame(DynamicColorTheme.lightFallbackScheme, scheme(30, true));
        // Turning dynamic colour off on API 35 also gives the light fallback.
        assertSame(DynamicColorTheme.lightFallbackScheme, scheme(35, false));
        assertEquals(SeedColors.errorBase, DynamicColorTheme.lightFallbackScheme.primary());
        assertEquals(SeedColors.primaryBase, DynamicColorTheme.darkFallbackScheme.primary());
    }
}
