// Stands in for androidx.collection's MutableScatterMap with its fields open: the served
// MutableScatterMap does the work, and size/keys/values/metadata follow it after each change.
package collection;

import androidx.collection.MutableScatterMap;

public final class OpenHashMap {
    public final MutableScatterMap<Object, Object> map = new MutableScatterMap<>(6);
    public int size;
    public Object[] keys;
    public Object[] values;
    public long[] metadata;

    public OpenHashMap() {
        sync();
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public void put(Object key, Object value) {
        map.set(key, value);
        sync();
    }

    public Object remove(Object key) {
        Object old = map.remove(key);
        sync();
        return old;
    }

    private void sync() {
        size = map.getSize();
        keys = map.keys;
        values = map.values;
        metadata = map.metadata;
    }
}
