// Stands in for androidx.activity's OnBackPressedDispatcher: owns the lazily made event dispatcher.
package app.activity;

import kotlin.LazyKt;

/**
 * Unlike androidx's class, this stub has no addCallback or onBackPressed; it only holds the lazily
 * made dispatcher.
 */
public class OnBackPressedDispatcher {
    public final kotlin.Lazy<Object> dispatcher;

    public OnBackPressedDispatcher(Runnable fallback) {
        kotlin.Lazy<Object> lazy = LazyKt.lazy(() -> new NavigationEventDispatcher(fallback));
        this.dispatcher = new kotlin.Lazy<Object>() {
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
