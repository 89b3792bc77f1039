// Stands in for kotlin.collections.MapsKt.mapCapacity, which does the work.
package collections;

public final class MapsKt {
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
