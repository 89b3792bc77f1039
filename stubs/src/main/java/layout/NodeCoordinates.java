// Stands in for Compose UI's LayoutCoordinates under the name the Kotlin file uses.
package layout;

public interface NodeCoordinates {
}
