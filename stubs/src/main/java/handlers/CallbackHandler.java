// Stands in for kotlin.jvm.functions.Function1 under the name the HTTP handler uses.
package handlers;

public interface CallbackHandler extends kotlin.jvm.functions.Function1<Object, Object> {
}
