// Stands in for R8-merged Kotlin statics: N = Result.throwOnFailure, E = listOf(vararg).
package n4;

import java.util.List;

public final class a_2 {
    public static void N(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static List E(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
