// Stands in for Compose's runtime statics (R8-merged: updateChangedFlags B, Updater set z / init r /
// reconcile v, LaunchedEffect d / e, rememberUpdatedState w, currentCompositeKeyHashCode p).
package coroutines;

import kotlin.jvm.functions.Function2;

public class u_2 {
    public static int B(int flags) {
        return flags;
    }

    public static void z(s_2 composer, Object value, p1.d_2 setter) {
        setter.apply(composer.node(), value);
    }

    public static void r(s_2 composer, int hash, p1.d_2 setter) {
        setter.apply(composer.node(), hash);
    }

    public static void v(s_2 composer, p1.c_2 block) {
        block.apply(composer.node());
    }

    /** LaunchedEffect(key): the block runs on the composition's scope, again when the key changes. */
    public static void d(s_2 composer, Object key, Function2<Object, Object, Object> block) {
        launchedEffect(composer, composer.f(key), block);
    }

    public static void e(Object key1, Object key2, Function2<Object, Object, Object> block, s_2 composer) {
        boolean changed = composer.f(key1);
        launchedEffect(composer, composer.f(key2) | changed, block);
    }

    private static void launchedEffect(s_2 composer, boolean keysChanged, Function2<Object, Object, Object> block) {
        Object effect = composer.P();
        if (keysChanged || effect == f0.m_2.a) {
            composer.j0(new render.LaunchedEffect(composer.scope(), block));
        }
    }

    /** rememberUpdatedState(value). */
    public static c1_2 w(Object value, s_2 composer) {
        Object state = composer.P();
        if (state == f0.m_2.a) {
            state = new render.StateValue(value);
            composer.j0(state);
        } else {
            ((render.StateValue) state).setValue(value);
        }
        return (c1_2) state;
    }

    public static long p(s_2 composer) {
        return composer.T;
    }
}
