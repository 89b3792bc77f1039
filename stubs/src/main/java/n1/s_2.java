// Stands in for Compose UI's LayoutCoordinates (R8 name).
package n1;

public interface s_2 extends layout.NodeCoordinates {
}
