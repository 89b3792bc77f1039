// Stands in for two merged library lambdas: kind 11 = bring-into-view's cancellation handler { queue.items.remove(request) }, kind 12 = a drag's per-delta scroll callback.
package coroutines;

import kotlin.jvm.functions.Function1;

public final class PairLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object a;
    public final Object b;

    public PairLambda(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 11) {
            ((gestures.RequestQueue) a).items.remove(b);
        } else {
            // a = the nested-scroll scope of the running scroll, value = the delta in pixels.
            ((gestures.ScrollAction) a).scrollBy(((Number) value).floatValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
