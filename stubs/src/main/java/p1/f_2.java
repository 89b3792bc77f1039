// Stands in for Compose UI's ComposeUiNode.Companion (R8 name), in both forms the code uses:
// fields b/f/e/g/h/d and getters b()/d()/f()/c()/a()/e() (constructor, measure policy, locals,
// key hash, reconcile, modifier).
package p1;

public final class f_2 {
    public static final e_2 b = () -> new render.Node("Layout");
    /** The node's kind is named by its measure policy. */
    public static final d_2 f = (node, policy) -> {
        node.policy = policy;
        node.kind = String.valueOf(policy);
    };
    public static final d_2 e = (node, locals) -> { };
    public static final d_2 g = (node, hash) -> { };
    public static final c_2 h = node -> { };
    public static final d_2 d = (node, modifier) -> node.setModifier(modifier);

    public static e_2 b() {
        return b;
    }

    public static d_2 d() {
        return f;
    }

    public static d_2 f() {
        return e;
    }

    public static d_2 c() {
        return g;
    }

    public static c_2 a() {
        return h;
    }

    public static d_2 e() {
        return d;
    }
}
