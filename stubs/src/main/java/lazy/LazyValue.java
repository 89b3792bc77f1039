// Stands in for kotlin's lazy { } (SynchronizedLazyImpl), which does the work.
package lazy;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyValue implements core.LazyValue {
    public final kotlin.Lazy<Object> lazy;

    public LazyValue(Function0<Object> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
