// Stands in for foundation's RoundedCornerShape (R8 name): corner radii in dp, or the circle.
package w;

/**
 * Prints as "circle" or "round(...)", unlike Compose's RoundedCornerShape, whose toString names
 * each corner size.
 */
public final class d_2 {
    public final float topStart;
    public final float topEnd;
    public final float bottomEnd;
    public final float bottomStart;
    public final boolean circle;

    public d_2(float topStart, float topEnd, float bottomEnd, float bottomStart, boolean circle) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
        this.circle = circle;
    }

    @Override
    public String toString() {
        if (circle) {
            return "circle";
        }
        if (topStart == topEnd && topEnd == bottomEnd && bottomEnd == bottomStart) {
            return "round(" + fmt(topStart) + ")";
        }
        return "round(" + fmt(topStart) + "," + fmt(topEnd) + "," + fmt(bottomEnd) + "," + fmt(bottomStart) + ")";
    }

    private static String fmt(float value) {
        return value == (int) value ? Integer.toString((int) value) : Float.toString(value);
    }
}
