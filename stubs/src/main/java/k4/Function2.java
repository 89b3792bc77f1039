// Stands in for kotlin.jvm.functions.Function2 under its plain name; the same function type as
// k4.p_2 (e calls invoke), so both fit a restart slot.
package k4;

public interface Function2 extends p_2 {
    @Override
    Object invoke(Object first, Object second);

    @Override
    default Object e(Object first, Object second) {
        return invoke(first, second);
    }
}
