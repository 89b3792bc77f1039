// Stands in for androidx.activity's ComponentActivity: owns the lifecycle registry and the back
// dispatcher, and calls the app/activity classes where ComponentActivity calls their counterparts.
package app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;


public class ProgressAnimation extends b.k_2 implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /** The activity-result registry; the same object as b.k_2's k. */
    public final ResultRegistry resultRegistry = k = new b.j_2(this);
    private BackDispatcherOwner backDispatcherOwner;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Made on first use; its back inputs are registered once the activity is created. */
    public BackDispatcherOwner getBackDispatcherOwner() {
        if (backDispatcherOwner == null) {
            backDispatcherOwner = new BackDispatcherOwner(this::finish);
            Runnable register = new AgentHttpHandler(0, this, backDispatcherOwner);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                register.run();
            } else {
                new Handler(Looper.getMainLooper()).post(register);
            }
        }
        return backDispatcherOwner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBackDispatcherOwner();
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
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
