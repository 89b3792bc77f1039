package app.activity;

public final class IndexedValue {
    public final int index;

    public final int count;
    public final functions.DrawAction value;

    public IndexedValue(int index, int count, functions.DrawAction value) {
        this.index = index;
        this.count = count;
        this.value = value;
    }
}
