// Stands in for Compose's ComposerImpl (R8 name; also runtime.Composer): runs composable functions,
// keeps remembered values in a slot table keyed by group keys, always executes bodies, and builds
// the node tree of the stand-in renderer. Both call forms of the code exist (S field / D(), T field /
// u_2.p, l() / z(), p(true) / r(), p(false) / s()).
package coroutines;

import android.content.Context;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import render.Composition;
import render.Node;
import render.RememberObserver;

public class s_2 implements runtime.Composer {
    /** inserting: the current group is new in this composition. */
    public boolean S;
    /** The compound key hash of the current group. */
    public long T;
    public final Composition composition;
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<Node> nodes = new ArrayDeque<>();

    private static final class Group {
        final String path;
        final List<Object> slots;
        final boolean inserting;
        final Map<Integer, Integer> childKeys = new HashMap<>();
        int cursor;

        Group(String path, List<Object> slots, boolean inserting) {
            this.path = path;
            this.slots = slots;
            this.inserting = inserting;
        }
    }

    public s_2(Composition composition) {
        this.composition = composition;
    }

    /** Starts a pass that builds the tree under root. */
    public void beginPass(Node root) {
        groups.clear();
        nodes.clear();
        nodes.push(root);
        startGroup(0);
    }

    public void endPass() {
        endGroup();
    }

    private void startGroup(int key) {
        Group parent = groups.peek();
        String path;
        if (parent == null) {
            path = "";
        } else {
            int index = parent.childKeys.merge(key, 1, Integer::sum) - 1;
            path = parent.path + "/" + key + ":" + index;
        }
        List<Object> slots = composition.slots.get(path);
        boolean inserting = slots == null;
        if (inserting) {
            slots = new ArrayList<>();
            composition.slots.put(path, slots);
        }
        composition.visited.add(path);
        groups.push(new Group(path, slots, inserting));
        S = inserting;
        T = path.hashCode();
    }

    private void endGroup() {
        groups.pop();
        Group current = groups.peek();
        if (current != null) {
            S = current.inserting;
            T = current.path.hashCode();
        }
    }

    // Groups

    public s_2 b0(int key) {
        startGroup(key);
        return this;
    }

    public w1_2 t() {
        endGroup();
        return new w1_2();
    }

    public void a0(int key) {
        startGroup(key);
    }

    public void p(boolean isNode) {
        if (isNode) {
            nodes.pop();
        }
        endGroup();
    }

    public void r() {
        p(true);
    }

    public void s() {
        p(false);
    }

    public void X() {
        startGroup(-127);
    }

    public void q() {
        endGroup();
    }

    public boolean B() {
        return false;
    }

    /** Bodies always run: the stand-in keeps no record of skipped content. */
    public boolean S(int flags, boolean parametersChanged) {
        return true;
    }

    @Override
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return S(flags, parametersChanged);
    }

    public void V() {
    }

    @Override
    public void skipToGroupEnd() {
        V();
    }

    public boolean D() {
        return S;
    }

    // Slots

    /** The place of the next slot in the composition, stable across passes and re-creations. */
    public String slotKey() {
        Group group = groups.peek();
        return group.path + "#" + group.cursor;
    }

    public Object P() {
        Group group = groups.peek();
        if (group.cursor >= group.slots.size()) {
            group.slots.add(f0.m_2.a);
        }
        return group.slots.get(group.cursor++);
    }

    public void j0(Object value) {
        Group group = groups.peek();
        Object old = group.slots.set(group.cursor - 1, value);
        if (old != value) {
            if (old instanceof RememberObserver) {
                composition.forget((RememberObserver) old);
            }
            if (value instanceof RememberObserver) {
                composition.remember((RememberObserver) value);
            }
        }
    }

    /** changed(value): compares with the value kept in the next slot and keeps the new one. */
    public boolean f(Object value) {
        Object old = P();
        if (old == f0.m_2.a || !kotlin.jvm.internal.Intrinsics.areEqual(old, value)) {
            j0(value);
            return true;
        }
        return false;
    }

    /** changedInstance(value): the same, by identity. */
    public boolean h(Object value) {
        Object old = P();
        if (old != value) {
            j0(value);
            return true;
        }
        return false;
    }

    public boolean c(float value) {
        return f(value);
    }

    public boolean d(int value) {
        return f(value);
    }

    public boolean e(long value) {
        return f(value);
    }

    public boolean g(boolean value) {
        return f(value);
    }

    // Nodes

    public void c0() {
        startGroup(125);
    }

    public void k(p1.e_2 factory) {
        push(factory.create());
    }

    public void m0() {
        push(p1.f_2.b.create());
    }

    private Node push(Node node) {
        Node parent = nodes.peek();
        node.parent = parent;
        parent.children.add(node);
        nodes.push(node);
        return node;
    }

    /** Opens a child node of the given kind (for the stand-in's own composables). */
    public Node startNode(String kind) {
        return push(new Node(kind));
    }

    public void endNode() {
        nodes.pop();
    }

    public Node node() {
        return nodes.peek();
    }

    // Locals and host

    public n0.h_2 l() {
        return composition::local;
    }

    public n0.h_2 z() {
        return l();
    }

    public Object j(Object local) {
        return composition.local(local);
    }

    public CoroutineScope scope() {
        return composition.scope;
    }

    public Context context() {
        return composition.context;
    }
}
