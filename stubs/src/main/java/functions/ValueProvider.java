// Stands in for kotlin.jvm.functions.Function0 as the saveable registry calls it.
package functions;

public interface ValueProvider extends kotlin.jvm.functions.Function0<Object> {
}
