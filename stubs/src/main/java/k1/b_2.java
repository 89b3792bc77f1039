// Stands in for the () -> Rect? bounds provider of Compose's bring-into-view (R8 name; a = invoke).
package k1;

public interface b_2 extends provider.RectSupplier, k4.a_2 {
}
