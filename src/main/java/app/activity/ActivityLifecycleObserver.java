/*
 * Reacts to lifecycle events for one of three targets, picked by the kind number given at
 * construction. On stop it cancels pending input events on the main activity's decor view. On
 * destroy it detaches the activity's context helper, empties the view model store unless the
 * activity is being recreated for a configuration change, and unhooks the draw-sync executor from
 * the decor view. For any other kind it sets a start tracker's started flag on start and clears it
 * on stop; unmatched events are ignored.
 */
package app.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.fathomlessec.renretix.MainActivity;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    /**
     * Chooses the branch in onStateChanged: 0 and 1 expect a MainActivity as target and any other
     * value a start tracker; a target of the wrong type fails with ClassCastException when an
     * event arrives.
     */
    public final int kind;

    public final Object target;

    public ActivityLifecycleObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                Activity activity = (MainActivity) target;
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null if the decor view was never created, so
                        // nothing is cancelled for a window that never built its views.
                        View decorView = window.peekDecorView();
                        if (decorView != null) {
                            decorView.cancelPendingInputEvents();
                        }
                    }
                }
                break;
            case 1:
                MainActivity mainActivity = (MainActivity) target;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // The context is cleared on every destroy, including one caused by a
                    // configuration change.
                    mainActivity.contextHelper.context = null;
                    // A configuration-change destroy leaves the store intact; only otherwise is
                    // each stored view model called and the map emptied.
                    if (!mainActivity.isChangingConfigurations()) {
                        LinkedHashMap viewModelStore = (LinkedHashMap) mainActivity.getViewModelStore().map;
                        Collection values = viewModelStore.values();
                        Iterator iterator = values.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                ViewModel viewModel = (ViewModel) iterator.next();
                                viewModel.b();
                            } else {
                                // Clearing waits until iteration ends, because changing the map
                                // inside the loop would make the iterator throw
                                // ConcurrentModificationException.
                                viewModelStore.clear();
                                break;
                            }
                        }
                    }
                    // Both the posted runnable and the draw listener are removed, since the
                    // executor may be queued on the decor view as either.
                    DrawSyncExecutor drawSyncExecutor = mainActivity.fullyDrawnExecutor;
                    View decorView2 = drawSyncExecutor.activity.getWindow().getDecorView();
                    decorView2.removeCallbacks(drawSyncExecutor);
                    ViewTreeObserver treeObserver = decorView2.getViewTreeObserver();
                    treeObserver.removeOnDrawListener(drawSyncExecutor);
                }
                break;
            default:
                tracking.StartTracker tracker = (tracking.StartTracker) target;
                if (event == Lifecycle.Event.ON_START) {
                    tracker.started = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    tracker.started = false;
                }
                break;
        }
    }
}
