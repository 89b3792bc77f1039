// Stands in for Compose's DisposableEffectImpl (R8 name): runs its effect when remembered and the
// returned handle's dispose when forgotten.
package f0;

public final class j0_2 implements render.RememberObserver {
    public final k4.l_2 effect;
    public Object onDispose;

    public j0_2(k4.l_2 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = effect.h(this);
    }

    @Override
    public void onForgotten() {
        if (onDispose instanceof render.Disposable) {
            ((render.Disposable) onDispose).dispose();
        }
        onDispose = null;
    }
}
