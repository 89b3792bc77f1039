// Stands in for Compose's ComposerKt.updateChangedFlags.
package runtime;

public final class ComposerKt {
    public static int updateChangedFlags(int flags) {
        return coroutines.u_2.B(flags);
    }
}
