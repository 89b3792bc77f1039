// Stands in for kotlin's listOf(element).
package lists;

import java.util.List;

public final class ListBuilder {
    public static List of(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
