// Stands in for androidx.activity's ComponentActivity: owns the lifecycle registry, the view-model
// store, the saved-state and activity-result registries, fully-drawn reporting and the back
// dispatcher, and calls the app/activity classes where ComponentActivity calls their counterparts.
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;

import com.fathomlessec.renretix.MainActivity;

import render.Composition;

public class ComponentActivity extends b.k_2 implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /** The activity-result registry; the same object as b.k_2's k. */
    public final ResultRegistry resultRegistry = k = new b.j_2(this);
    private OnBackPressedDispatcher onBackPressedDispatcher;
    public final ContextHelper contextHelper = new ContextHelper();
    public final tracking.StartTracker savedStateRegistry = new tracking.StartTracker();
    public final DrawSyncExecutor fullyDrawnExecutor = new DrawSyncExecutor((MainActivity) this);
    public final kotlin.Lazy<Object> fullyDrawnReporter =
            kotlin.LazyKt.lazy(() -> new FullyDrawnReporter(fullyDrawnExecutor, this::reportFullyDrawn));
    private ViewModelStore viewModelStore;
    private Composition composition;

    /** ContextAwareHelper: the context while the activity has one. */
    public static final class ContextHelper {
        public Context context;
    }

    public ComponentActivity() {
        lifecycleRegistry.addObserver(new ActivityLifecycleObserver(0, this));
        lifecycleRegistry.addObserver(new ActivityLifecycleObserver(1, this));
        lifecycleRegistry.addObserver(new ActivityLifecycleObserver(2, savedStateRegistry));
        savedStateRegistry.registerSavedStateProvider("android:support:activity-result", new SavedStateProvider(0, this));
    }

    /** Kept across configuration changes. */
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            // androidx throws IllegalStateException here when the activity is not yet attached to
            // its Application; this stub makes or reuses a store at any time.
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // androidx wraps the store with the custom retained object in NonConfigurationInstances,
        // and returns null when neither exists; this stub always returns the bare store, which
        // getViewModelStore reads back.
        return getViewModelStore();
    }

    /** Shows a composition as the activity's content; its saveable state is kept with the activity's. */
    public Composition setContent(Object content) {
        composition = new Composition(this, content);
        composition.saveable = new saveable.SaveableRegistry(savedStateRegistry.consumeRestoredStateForKey("compose"));
        savedStateRegistry.registerSavedStateProvider("compose", new SavedStateProvider(2, composition.saveable));
        setContentView(new android.view.View(this));
        fullyDrawnExecutor.attachDrawListener(getWindow().getDecorView());
        composition.start();
        return composition;
    }

    @Override
    public void reportFullyDrawn() {
        super.reportFullyDrawn();
        ((FullyDrawnReporter) fullyDrawnReporter.getValue()).fullyDrawnReported();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // androidx first moves its LifecycleRegistry to CREATED before saving state; this stub
        // leaves the lifecycle state as it is.
        super.onSaveInstanceState(outState);
        savedStateRegistry.performSave(outState);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Made on first use; its back inputs are registered once the activity is created. */
    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        if (onBackPressedDispatcher == null) {
            // androidx's fallback calls the activity's super.onBackPressed(); this stub finishes
            // the activity instead.
            onBackPressedDispatcher = new OnBackPressedDispatcher(this::finish);
            Runnable register = new AgentHttpHandler(0, this, onBackPressedDispatcher);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                register.run();
            } else {
                new Handler(Looper.getMainLooper()).post(register);
            }
        }
        return onBackPressedDispatcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        contextHelper.context = this;
        savedStateRegistry.performRestore(savedInstanceState);
        resultRegistry.restore(savedStateRegistry.consumeRestoredStateForKey("android:support:activity-result"));
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    /** Permission results go to the registry as a RESULT_OK intent, as ComponentActivity hands them on. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(a3.c_2.EXTRA_PERMISSIONS, permissions)
                .putExtra(a3.c_2.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!resultRegistry.dispatchResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        if (composition != null) {
            composition.dispose();
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
