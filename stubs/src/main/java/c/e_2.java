// Stands in for activity-compose's LocalActivityResultRegistryOwner (R8 name): null unless the
// composition provides an owner.
package c;

public final class e_2 {
    public static final render.Local a = new render.Local((kotlin.jvm.functions.Function0<Object>) () -> null);
}
