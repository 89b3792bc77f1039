// Stands in for Compose UI's Layout(content, modifier, measurePolicy) composable: one layout node
// (named by its measure policy) whose children are what the content emits.
package layout;

import coroutines.s_2;
import coroutines.u_2;

import kotlin.jvm.functions.Function2;

public final class LayoutKt {
    @SuppressWarnings("unchecked")
    public static void Layout(Object content, t0.m_2 modifier, n1.k0_2 measurePolicy, s_2 composer, int changed) {
        composer.c0();
        if (composer.S) {
            composer.k(p1.f_2.b);
        } else {
            composer.m0();
        }
        u_2.z(composer, measurePolicy, p1.f_2.f);
        u_2.z(composer, composer.l(), p1.f_2.e);
        u_2.z(composer, modifier, p1.f_2.d);
        ((Function2<Object, Object, Object>) content).invoke(composer, 0);
        composer.p(true);
    }
}
