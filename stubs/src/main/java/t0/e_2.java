// Stands in for Compose UI's Alignment (R8 name): a two-dimensional alignment.
package t0;

public interface e_2 {
}
