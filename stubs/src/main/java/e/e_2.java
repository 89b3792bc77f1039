// Stands in for androidx.activity's ActivityResultRegistryOwner (R8 name); the registry is read
// from b.k_2's field k.
package e;

public interface e_2 {
}
