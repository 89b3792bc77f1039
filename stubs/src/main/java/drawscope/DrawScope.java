// Stands in for Compose's DrawScope (ui-graphics): the size of the area, dp to px, and the drawing
// calls the app's draw blocks make. Offsets and sizes are two floats packed in a long (x or width in
// the high half), as Compose packs Offset and Size.
package drawscope;

public interface DrawScope {
    /** The packed size of the drawing area in px. */
    long getSize();

    /** Density.toPx(Dp). */
    float toPx(float dp);

    void drawRect(long color, long topLeft, long size);

    void drawCircle(long color, float radius, long center);

    void drawLine(long color, long start, long end, float strokeWidth);

    /** drawRect$default with alpha, style, colour filter and blend mode left at their defaults (mask 120). */
    static void drawRect(DrawScope scope, long color, long topLeft, long size, int mask) {
        scope.drawRect(color, topLeft, size);
    }

    /** Packs two floats as Offset(x, y) and Size(width, height) do. */
    static long pack(float first, float second) {
        return ((long) Float.floatToRawIntBits(first) << 32) | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    static float first(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float second(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
