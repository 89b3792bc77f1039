/*
 * On the lifecycle's ON_CREATE, links the activity's platform OnBackInvokedDispatcher to the
 * lazily created navigation dispatcher by adding two back-invoked handlers, built with 0 and
 * 1000000, to its back inputs with arguments 1 and 0; other events do nothing.
 */
package app.activity;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BackCallbackObserver implements LifecycleEventObserver {
    public final OnBackPressedDispatcher owner;
    public final ComponentActivity activity;

    public BackCallbackObserver(OnBackPressedDispatcher owner, ComponentActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The lazy delegate is resolved only inside the ON_CREATE branch, so other events never
        // create the dispatcher.
        kotlin.Lazy<Object> dispatcher$delegate = this.owner.dispatcher;
        if (event == Lifecycle.Event.ON_CREATE) {
            OnBackInvokedDispatcher dispatcher = this.activity.getOnBackInvokedDispatcher();
            // getClass() null-checks the platform dispatcher before both handlers capture it.
            dispatcher.getClass();
            NavigationEventDispatcher navigationDispatcher = (NavigationEventDispatcher) dispatcher$delegate.getValue();
            back.BackInvokedHandler callback = new back.BackInvokedHandler(dispatcher, 0);
            navigationDispatcher.backInputs.add(callback, 1);
            NavigationEventDispatcher navigationDispatcher2 = (NavigationEventDispatcher) dispatcher$delegate.getValue();
            back.BackInvokedHandler callback2 = new back.BackInvokedHandler(dispatcher, 1000000);
            navigationDispatcher2.backInputs.add(callback2, 0);
        }
    }
}
