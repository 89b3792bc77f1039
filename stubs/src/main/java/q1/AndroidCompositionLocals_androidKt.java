// Stands in for Compose UI's AndroidCompositionLocals (LocalConfiguration, LocalContext).
package q1;

import render.Local;

public class AndroidCompositionLocals_androidKt {
    public static final Local LocalConfiguration = new Local(() -> {
        throw new IllegalStateException("CompositionLocal LocalConfiguration not present");
    });
    public static final Local LocalContext = new Local(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
}
