// Stands in for the () -> Rect? bounds provider of Compose's bring-into-view (R8 name).
package k1;

public interface b_2 extends provider.RectSupplier, kotlin.jvm.functions.Function0<Object> {
}
