// Stands in for the () -> Rect? bounds provider of Compose's bring-into-view, under the name the Kotlin file uses.
package provider;

public interface RectSupplier extends kotlin.jvm.functions.Function0<Object> {
}
