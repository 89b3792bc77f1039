// Stands in for Material3 statics (R8-merged): b HorizontalDivider, c SwitchDefaults.colors,
// d dynamicTonalPalette, e ColorResourceHelper.getColor.
package b0;

public class n0_2 {
    /** HorizontalDivider(modifier, thickness, color) with defaults: bit 1 modifier, bit 2 thickness (1 dp). */
    public static void b(t0.m_2 modifier, float thickness, long color, coroutines.s_2 composer, int changed, int defaults) {
        if ((defaults & 2) != 0) {
            thickness = 1;
        }
        render.Node node = composer.startNode("Divider");
        if ((defaults & 1) == 0 && modifier != null) {
            node.setModifier(modifier);
        }
        node.height = thickness;
        node.draws.add("line " + new a1.t_2(color) + " " + thickness);
        composer.endNode();
    }

    /**
     * Ignores the composer and keeps only two colours, where Material3's SwitchDefaults.colors
     * fills every other colour of SwitchColors from the theme.
     */
    public static Object c(long checkedThumbColor, long checkedTrackColor, coroutines.s_2 composer) {
        return new SwitchColors(checkedThumbColor, checkedTrackColor);
    }

    /**
     * dynamicTonalPalette(context): the tones of the system's accent and neutral colour resources
     * (system_accent1 primary, accent2 secondary, accent3 tertiary, neutral1 neutral, neutral2 the
     * neutral-variant tones i, j, k, l). A tone with no resource of its own takes the nearest one.
     */
    public static TonalPalette d(android.content.Context context) {
        TonalPalette palette = new TonalPalette();
        palette.a = e(context, android.R.color.system_neutral1_0);
        palette.b = e(context, android.R.color.system_neutral1_10);
        palette.c = e(context, android.R.color.system_neutral1_50);
        palette.d = e(context, android.R.color.system_neutral1_50);
        palette.e = e(context, android.R.color.system_neutral1_50);
        palette.f = e(context, android.R.color.system_neutral1_100);
        palette.g = e(context, android.R.color.system_neutral1_100);
        palette.h = e(context, android.R.color.system_neutral1_100);
        palette.i = e(context, android.R.color.system_neutral2_200);
        palette.j = e(context, android.R.color.system_neutral2_400);
        palette.k = e(context, android.R.color.system_neutral2_500);
        palette.l = e(context, android.R.color.system_neutral2_700);
        palette.m = e(context, android.R.color.system_neutral1_800);
        palette.n = e(context, android.R.color.system_neutral1_800);
        palette.o = e(context, android.R.color.system_neutral1_800);
        palette.p = e(context, android.R.color.system_neutral1_800);
        palette.q = e(context, android.R.color.system_neutral1_900);
        palette.r = e(context, android.R.color.system_neutral1_900);
        palette.s = e(context, android.R.color.system_neutral1_900);
        palette.t = e(context, android.R.color.system_neutral1_1000);
        palette.u = e(context, android.R.color.system_neutral1_1000);
        palette.v = e(context, android.R.color.system_accent1_0);
        palette.w = e(context, android.R.color.system_accent1_100);
        palette.x = e(context, android.R.color.system_accent1_200);
        palette.y = e(context, android.R.color.system_accent1_600);
        palette.z = e(context, android.R.color.system_accent1_700);
        palette.A = e(context, android.R.color.system_accent1_800);
        palette.B = e(context, android.R.color.system_accent1_900);
        palette.C = e(context, android.R.color.system_accent2_0);
        palette.D = e(context, android.R.color.system_accent2_100);
        palette.E = e(context, android.R.color.system_accent2_200);
        palette.F = e(context, android.R.color.system_accent2_600);
        palette.G = e(context, android.R.color.system_accent2_700);
        palette.H = e(context, android.R.color.system_accent2_800);
        palette.I = e(context, android.R.color.system_accent2_900);
        palette.J = e(context, android.R.color.system_accent3_0);
        palette.K = e(context, android.R.color.system_accent3_100);
        palette.L = e(context, android.R.color.system_accent3_200);
        palette.M = e(context, android.R.color.system_accent3_600);
        palette.N = e(context, android.R.color.system_accent3_700);
        palette.O = e(context, android.R.color.system_accent3_800);
        palette.P = e(context, android.R.color.system_accent3_900);
        return palette;
    }

    /** The colour resource as a plain 0xAARRGGBB. */
    public static long e(android.content.Context context, int id) {
        // The ARGB int stays in the low 32 bits here, unlike Compose's Color(Int), which shifts it
        // into the high 32 bits of its packed long.
        return context.getColor(id) & 0xFFFFFFFFL;
    }
}
