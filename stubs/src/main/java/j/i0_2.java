// Stands in for androidx.collection's MutableScatterMap (R8 name): b = contains(key).
package j;

import java.util.HashMap;

public final class i0_2 extends HashMap<Object, Object> {
    public boolean b(Object key) {
        return containsKey(key);
    }
}
