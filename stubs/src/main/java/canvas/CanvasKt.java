// Stands in for Compose foundation's Canvas composable: a "Canvas" node sized by its modifier whose
// draw block runs on a recording DrawScope (the drawing is kept on the node, see RecordingDrawScope).
package canvas;

import coroutines.s_2;

import drawscope.RecordingDrawScope;

import kotlin.jvm.functions.Function1;

import render.Node;

public final class CanvasKt {
    public static void Canvas(t0.m_2 modifier, Function1<Object, Object> onDraw, s_2 composer, int changed) {
        Node node = composer.startNode("Canvas");
        node.setModifier(modifier);
        float density = composer.context().getResources().getDisplayMetrics().density;
        float width = Float.isNaN(node.width) ? 0f : node.width * density;
        float height = Float.isNaN(node.height) ? 0f : node.height * density;
        onDraw.invoke(new RecordingDrawScope(node, width, height, density));
        composer.endNode();
    }
}
