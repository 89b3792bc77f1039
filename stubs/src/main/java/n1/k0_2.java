// Stands in for Compose UI's MeasurePolicy (R8 name): its toString names the layout kind.
package n1;

public interface k0_2 {
}
