// Stands in for kotlinx's StateFlowKt (R8 name); a = MutableStateFlow(initial).
package x4;

public final class r_2 {
    public static b0_2 a(Object initial) {
        return new b0_2(initial);
    }
}
