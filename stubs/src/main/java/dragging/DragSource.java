// Stands in for Compose foundation's MutatePriority.
package dragging;

public enum DragSource {
    DEFAULT,
    USER_INPUT,
    PREVENT_USER_INPUT
}
