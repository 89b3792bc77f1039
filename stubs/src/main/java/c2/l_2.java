// Stands in for Compose's FontWeight (R8 name): f Normal (400), h Medium (500), i Bold (700).
package c2;

public final class l_2 {
    public static final l_2 f = new l_2(400);
    public static final l_2 h = new l_2(500);
    public static final l_2 i = new l_2(700);

    public final int weight;

    public l_2(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "FontWeight(" + weight + ")";
    }
}
