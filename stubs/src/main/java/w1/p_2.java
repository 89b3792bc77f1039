// Stands in for Compose UI's SemanticsOwner (R8 name); the autofill tracker only keeps it.
package w1;

public final class p_2 {
}
