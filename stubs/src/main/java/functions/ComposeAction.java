// Stands in for kotlin.jvm.functions.Function2 under the name the Kotlin and dot-matrix files use.
package functions;

public interface ComposeAction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
