// Stands in for kotlin.Pair as the dot-matrix files read it (fields first, second).
package lang;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
