// Stands in for Compose UI's ComposeUiNode (R8 name): b = its companion.
package p1;

public final class g_2 {
    public static final f_2 b = new f_2();
}
