// Stands in for foundation-layout's BoxWithConstraintsScope (R8 name; a = maxHeight, b = maxWidth,
// both in dp).
package s;

public final class o_2 {
    public final float maxWidth;
    public final float maxHeight;

    public o_2(float maxWidth, float maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public float a() {
        return maxHeight;
    }

    public float b() {
        return maxWidth;
    }

    @Override
    public boolean equals(Object other) {
        // Compares only the two dp sizes; the library's scope compares density and constraints.
        return other instanceof o_2 && ((o_2) other).maxWidth == maxWidth && ((o_2) other).maxHeight == maxHeight;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(maxWidth) * 31 + Float.hashCode(maxHeight);
    }

    @Override
    public String toString() {
        return "BoxWithConstraintsScope(maxWidth=" + maxWidth + ", maxHeight=" + maxHeight + ")";
    }
}
