// Stands in for Compose's DisposableEffectResult (what onDispose returns).
package render;

public interface Disposable {
    void dispose();
}
