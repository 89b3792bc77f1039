// Stands in for Material3's Switch (R8 name a): a "Switch" node marked "on" or "off"; a click
// asks onCheckedChange for the other state.
package b0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class a1_2 {
    private a1_2() {
    }

    /** The null and false arguments are placeholders of defaulted parameters (R8). */
    public static void a(boolean checked, Function1<Object, Object> onCheckedChange, t0.m_2 modifier, boolean placeholder, Object colors, coroutines.s_2 composer, int changed) {
        render.Node node = composer.startNode("Switch");
        if (modifier != null) {
            node.setModifier(modifier);
        }
        node.marks.add(checked ? "on" : "off");
        if (checked && colors instanceof SwitchColors) {
            SwitchColors switchColors = (SwitchColors) colors;
            node.draws.add("thumb " + new a1.t_2(switchColors.checkedThumbColor));
            node.draws.add("track " + new a1.t_2(switchColors.checkedTrackColor));
        }
        if (onCheckedChange != null) {
            node.onClick = (Function0<Object>) () -> onCheckedChange.invoke(!checked);
        }
        composer.endNode();
    }
}
