// Stands in for Compose UI's Alignment.Vertical (R8 name).
package t0;

public interface d_2 {
}
