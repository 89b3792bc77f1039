// Stands in for Compose UI's RectManager (R8 name): a = rects.
package x1;

public final class b_2 {
    public final a_2 a = new a_2();
}
