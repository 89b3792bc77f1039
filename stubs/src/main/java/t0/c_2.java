// Stands in for Compose UI's Alignment.Horizontal (R8 name).
package t0;

public interface c_2 {
}
