// Stands in for Compose's rememberComposableLambda (R8 name c).
package n0;

public final class i_2 {
    public static d_2 c(int key, Object block, coroutines.s_2 composer) {
        Object remembered = composer.P();
        if (remembered == f0.m_2.a) {
            remembered = new d_2(key, true, block);
            composer.j0(remembered);
        }
        d_2 lambda = (d_2) remembered;
        // Unlike Compose, a new block invalidates nothing.
        lambda.block = block;
        return lambda;
    }
}
