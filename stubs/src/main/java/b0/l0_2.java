// Stands in for Material3's LinearProgressIndicator (R8 names): a = determinate (mark
// "progress=N%"), b = indeterminate (mark "running").
package b0;

import kotlin.jvm.functions.Function0;

public final class l0_2 {
    private l0_2() {
    }

    /**
     * Only progress, modifier and the two colours reach the node; strokeCap, gapSize and
     * drawStopIndicator are ignored, while Material3 uses them to draw the bar.
     */
    public static void a(Function0<Object> progress, t0.m_2 modifier, long color, long trackColor, int strokeCap, float gapSize, Object drawStopIndicator, coroutines.s_2 composer,
            int changed) {
        float fraction = ((Number) progress.invoke()).floatValue();
        if (!(fraction >= 0)) {
            fraction = 0;
        } else if (fraction > 1) {
            fraction = 1;
        }
        render.Node node = composer.startNode("Progress");
        node.setModifier(modifier);
        node.marks.add("progress=" + Math.round(fraction * 100) + "%");
        node.draws.add("track " + new a1.t_2(trackColor));
        node.draws.add("bar " + new a1.t_2(color));
        composer.endNode();
    }

    public static void b(t0.m_2 modifier, long color, long trackColor, int strokeCap, float gapSize, coroutines.s_2 composer, int changed) {
        render.Node node = composer.startNode("Progress");
        node.setModifier(modifier);
        node.marks.add("running");
        node.draws.add("track " + new a1.t_2(trackColor));
        node.draws.add("bar " + new a1.t_2(color));
        composer.endNode();
    }
}
