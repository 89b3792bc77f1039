/*
 * Runs the autofill tracker under Robolectric with a shadow AutofillManager that records exit and
 * entry notifications as strings, then drives focus changes and bounds updates and checks the
 * recorded order. A second test checks that bounds given as left, top, right and bottom reach a
 * view structure as a position plus width and height.
 */
package app.autofill;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.contentcapture.ViewNode;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AutofillTrackerTest.Recorder.class)
public class AutofillTrackerTest {
    @Implements(AutofillManager.class)
    public static class Recorder {
        /**
         * Static, so it is shared by every shadow instance and across tests; the focus test clears
         * it first so earlier notifications don't leak into its assertions.
         */
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected void notifyViewExited(View view, int id) {
            calls.add("exit " + id);
        }

        @Implementation
        protected void notifyViewEntered(View view, int id, Rect bounds) {
            calls.add("enter " + id + " " + bounds.toShortString());
        }
    }

    /**
     * Builds a focus value for node id whose config maps property to true; an autofill property
     * from w1.j_2 versus a plain string decides whether the node is reported.
     */
    private static y0.q_2 focus(int id, Object property) {
        w1.k_2 config = new w1.k_2();
        config.d.put(property, true);
        return new y0.q_2(new p1.d0_2(id, config));
    }

    @Test
    public void focusChangeNotifiesExitThenEntryOnceBoundsArrive() {
        Recorder.calls.clear();
        Application app = RuntimeEnvironment.getApplication();
        q1.t_2 view = new q1.t_2(app);
        x1.b_2 rects = new x1.b_2();
        AutofillTracker tracker = new AutofillTracker(new a3.n_2(app.getSystemService(AutofillManager.class)),
                new w1.p_2(), view, rects, app.getPackageName());
        // Building the tracker is expected to have marked the view as important for autofill.
        assertEquals(View.IMPORTANT_FOR_AUTOFILL_YES, view.getImportantForAutofill());

        tracker.a(focus(1, w1.j_2.f), focus(2, w1.j_2.g));
        assertEquals(List.of("exit 1"), Recorder.calls);
        // The entry for node 2 is expected only once its rect arrives: 10,20 to 110,70 prints as
        // [10,20][110,70].
        rects.a.update(2, 10, 20, 110, 70);
        assertEquals(List.of("exit 1", "enter 2 [10,20][110,70]"), Recorder.calls);

        // Nodes without an autofill property are not reported.
        tracker.a(focus(3, "Text"), focus(4, "Text"));
        rects.a.update(4, 0, 0, 5, 5);
        // Still two entries, so neither the exit of node 3 nor the entry of node 4 was recorded.
        assertEquals(2, Recorder.calls.size());
    }

    @Test
    public void boundsAreSetAsWidthAndHeight() {
        ViewNode.ViewStructureImpl structure = new ViewNode.ViewStructureImpl(new View(RuntimeEnvironment.getApplication()));
        new ViewBoundsSetter(structure).invoke(10, 20, 110, 70);
        ViewNode node = structure.getNode();
        // Right 110 minus left 10 gives width 100, and bottom 70 minus top 20 gives height 50.
        assertEquals(List.of(10, 20, 100, 50), List.of(node.getLeft(), node.getTop(), node.getWidth(), node.getHeight()));
        assertEquals(java.util.Set.of("password"), AutofillHints.passwordHint.contentHints);
    }
}
