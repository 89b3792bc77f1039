// Stands in for the Interaction that body 4 emits (in the library match, FocusInteraction.Unfocus).
package interaction;

public class ReleaseInteraction {
}
