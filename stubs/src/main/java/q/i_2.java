// Stands in for foundation's MutableInteractionSource (R8 name): nothing listens to the stand-in's
// interactions, so it only identifies the source.
package q;

public final class i_2 {
}
