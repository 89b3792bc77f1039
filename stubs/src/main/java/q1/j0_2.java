// Stands in for Compose UI's AndroidCompositionLocals (R8 name): b = LocalContext.
package q1;

public final class j0_2 {
    public static final render.Local b = AndroidCompositionLocals_androidKt.LocalContext;
}
