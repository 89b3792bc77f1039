// Stands in for Compose's CanvasDrawScope on a real canvas: instead of painting, each drawing call is
// recorded on the node as one line ("rect #FF00FFCC 5x5@0,0", "circle #FFFFD700 r4@12,12",
// "line #FF9E9E9E w2 0,4-24,4"); numbers are px.
package drawscope;

import render.Node;

public final class RecordingDrawScope implements DrawScope {
    public final Node node;
    public final float width;
    public final float height;
    public final float density;

    public RecordingDrawScope(Node node, float width, float height, float density) {
        this.node = node;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    @Override
    public long getSize() {
        return DrawScope.pack(width, height);
    }

    @Override
    public float toPx(float dp) {
        return dp * density;
    }

    @Override
    public void drawRect(long color, long topLeft, long size) {
        node.draws.add("rect " + graphics.Color.hex(color) + " " + number(DrawScope.first(size)) + "x" + number(DrawScope.second(size))
                + "@" + point(topLeft));
    }

    @Override
    public void drawCircle(long color, float radius, long center) {
        node.draws.add("circle " + graphics.Color.hex(color) + " r" + number(radius) + "@" + point(center));
    }

    @Override
    public void drawLine(long color, long start, long end, float strokeWidth) {
        node.draws.add("line " + graphics.Color.hex(color) + " w" + number(strokeWidth) + " " + point(start) + "-" + point(end));
    }

    private static String point(long packed) {
        return number(DrawScope.first(packed)) + "," + number(DrawScope.second(packed));
    }

    /** Whole numbers without a fraction, others to two places. */
    public static String number(float value) {
        float rounded = Math.round(value * 100f) / 100f;
        if (rounded == (long) rounded) {
            return Long.toString((long) rounded);
        }
        return new java.math.BigDecimal(Float.toString(rounded)).stripTrailingZeros().toPlainString();
    }
}
