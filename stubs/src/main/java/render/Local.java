// Stands in for Compose's CompositionLocal: a value the composition provides, else the default.
package render;

import kotlin.jvm.functions.Function0;

public class Local {
    public final Function0<?> defaultValue;

    public Local(Function0<?> defaultValue) {
        this.defaultValue = defaultValue;
    }
}
