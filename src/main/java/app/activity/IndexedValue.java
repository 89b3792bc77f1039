/*
 * Immutable holder pairing an index and a count with a one-argument function.
 */
package app.activity;

public final class IndexedValue {
    public final int index;

    public final int count;
    public final kotlin.jvm.functions.Function1<Object, Object> value;

    public IndexedValue(int index, int count, kotlin.jvm.functions.Function1<Object, Object> value) {
        this.index = index;
        this.count = count;
        this.value = value;
    }
}
