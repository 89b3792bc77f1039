// Stands in for kotlin.Pair (key, value) as SavedStateProvider builds a bundle from it.
package core;

public final class Glyph {
    public final Object first;
    public final Object second;

    public Glyph(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
