// Stands in for Compose foundation's DefaultScrollableState read as a triple: scrollScope, scrollMutex, isScrollingState.
package tuples;

public final class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
