// Stands in for the Interaction that body 3 emits (in the library match, FocusInteraction.Focus).
package interaction;

public class PressInteraction {
}
