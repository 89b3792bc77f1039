// Stands in for Compose's DisposableEffectImpl (R8 name): runs its effect when remembered and the
// returned handle's dispose when forgotten.
package f0;

import kotlin.jvm.functions.Function1;

public final class j0_2 implements render.RememberObserver {
    public final Function1<Object, Object> effect;
    public Object onDispose;

    public j0_2(Function1<Object, Object> effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = effect.invoke(this);
    }

    @Override
    public void onForgotten() {
        if (onDispose instanceof render.Disposable) {
            ((render.Disposable) onDispose).dispose();
        }
        onDispose = null;
    }
}
