// Stands in for an R8-merged Kotlin Function1 lambda class.
package o;

import kotlin.jvm.functions.Function1;

public abstract class d1_2 implements Function1<Object, Object> {
}
