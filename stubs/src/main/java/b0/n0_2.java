// Stands in for Material3 statics (R8-merged): b HorizontalDivider, c SwitchDefaults.colors. The
// theme statics of the same class (d, e) belong to the theme files' issue.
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

    public static Object c(long checkedThumbColor, long checkedTrackColor, coroutines.s_2 composer) {
        return new SwitchColors(checkedThumbColor, checkedTrackColor);
    }
}
