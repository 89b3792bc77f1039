// Stands in for androidx.activity's OnBackPressedDispatcher: owns the lazily made event dispatcher.
package app.activity;

import kotlin.LazyKt;

public class OnBackPressedDispatcher {
    public final core.LazyValue dispatcher;

    public OnBackPressedDispatcher(Runnable fallback) {
        kotlin.Lazy<Object> lazy = LazyKt.lazy(() -> new NavigationEventDispatcher(fallback));
        this.dispatcher = new core.LazyValue() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
