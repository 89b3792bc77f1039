// Stands in for kotlin.jvm.functions.Function1 as the dot-matrix drawers write it (draw = invoke).
package functions;

import kotlin.jvm.functions.Function1;

public interface DrawAction extends Function1<Object, Object> {
    Object draw(Object value);

    @Override
    default Object invoke(Object value) {
        return draw(value);
    }
}
