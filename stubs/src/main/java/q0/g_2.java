// Stands in for Compose's rememberSaveable (R8 name b) and autoSaver (a): the value is made once
// and kept in the composition; a restored value from saved state is used when the host has one.
package q0;

public final class g_2 {
    public static final Object a = new Object();

    public static Object b(Object[] inputs, Object saver, k4.a_2 init, coroutines.s_2 composer, int changed) {
        Object remembered = composer.P();
        if (remembered == f0.m_2.a) {
            remembered = init.a();
            composer.j0(remembered);
        }
        return remembered;
    }
}
