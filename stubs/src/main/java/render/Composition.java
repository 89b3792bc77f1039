// Stands in for Compose's Composition with its host view (setContent): runs the root composable,
// keeps its slot table, re-runs the root when a state changes, and holds the node tree ("the screen").
package render;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class Composition {
    public final Context context;
    public final Object content;
    public final Map<Object, Object> provided = new HashMap<>();
    public final Map<String, List<Object>> slots = new HashMap<>();
    public final Set<String> visited = new HashSet<>();
    private final List<RememberObserver> remembering = new ArrayList<>();
    private final List<RememberObserver> forgetting = new ArrayList<>();
    public final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    public final coroutines.s_2 composer = new coroutines.s_2(this);
    /** The host's saveable state (rememberSaveable), when it has one. */
    public saveable.SaveableRegistry saveable;
    /** Called after each pass whose printed screen differs from the one before. */
    public Runnable onChange;
    private Node root = new Node("Screen");
    private String screen = "";

    public Composition(Context context, Object content) {
        this.context = context;
        this.content = content;
        provided.put(q1.AndroidCompositionLocals_androidKt.LocalContext, context);
        provided.put(q1.AndroidCompositionLocals_androidKt.LocalConfiguration, context.getResources().getConfiguration());
        if (context instanceof e.e_2) {
            provided.put(c.e_2.a, context);
        }
    }

    public void start() {
        synchronized (Recomposer.class) {
            Recomposer.live.add(this);
        }
        recompose();
    }

    public Object local(Object local) {
        if (provided.containsKey(local)) {
            return provided.get(local);
        }
        Function0<?> value = ((Local) local).defaultValue;
        return value != null ? value.invoke() : null;
    }

    public void remember(RememberObserver observer) {
        remembering.add(observer);
    }

    public void forget(RememberObserver observer) {
        remembering.remove(observer);
        forgetting.add(observer);
    }

    /** One pass: runs the root, drops the groups it did not reach, then tells the observers. */
    @SuppressWarnings("unchecked")
    public void recompose() {
        // Each pass here builds a new tree by running the whole root content again, while Compose
        // re-runs only the invalidated scopes and keeps its existing layout nodes.
        Node next = new Node("Screen");
        visited.clear();
        Recomposer.composing = true;
        try {
            composer.beginPass(next);
            ((Function2<Object, Object, Object>) content).invoke(composer, 0);
            composer.endPass();
        } finally {
            Recomposer.composing = false;
        }
        for (Iterator<Map.Entry<String, List<Object>>> entries = slots.entrySet().iterator(); entries.hasNext(); ) {
            Map.Entry<String, List<Object>> entry = entries.next();
            if (!visited.contains(entry.getKey())) {
                for (Object value : entry.getValue()) {
                    if (value instanceof RememberObserver) {
                        forget((RememberObserver) value);
                    }
                }
                entries.remove();
            }
        }
        root = next;
        List<RememberObserver> gone = new ArrayList<>(forgetting);
        List<RememberObserver> come = new ArrayList<>(remembering);
        forgetting.clear();
        remembering.clear();
        for (RememberObserver observer : gone) {
            observer.onForgotten();
        }
        for (RememberObserver observer : come) {
            observer.onRemembered();
        }
        // Compose has no printed screen or change callback: this stub prints the new tree as text
        // after every pass and calls onChange only when that text differs from the previous one.
        String printed = Screen.print(root);
        if (!printed.equals(screen)) {
            screen = printed;
            if (onChange != null) {
                onChange.run();
            }
        }
    }

    public Node root() {
        return root;
    }

    public String screen() {
        return screen;
    }

    /** Ends the composition: every remembered observer is forgotten and the effects stop. */
    public void dispose() {
        synchronized (Recomposer.class) {
            Recomposer.live.remove(this);
        }
        for (List<Object> values : slots.values()) {
            for (Object value : values) {
                if (value instanceof RememberObserver) {
                    ((RememberObserver) value).onForgotten();
                }
            }
        }
        slots.clear();
        CoroutineScopeKt.cancel(scope, null);
    }
}
