package app.activity;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BackCallbackObserver implements LifecycleEventObserver {
    public final BackDispatcherOwner owner;
    public final ProgressAnimation activity;

    public BackCallbackObserver(BackDispatcherOwner owner, ProgressAnimation activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        kotlin.Lazy<Object> viewModel$delegate = this.owner.dispatcher;
        if (event == Lifecycle.Event.ON_CREATE) {
            OnBackInvokedDispatcher dispatcher = this.activity.getOnBackInvokedDispatcher();
            dispatcher.getClass();
            BackEventDispatcher viewModel = (BackEventDispatcher) viewModel$delegate.getValue();
            back.BackInvokedHandler callback = new back.BackInvokedHandler(dispatcher, 0);
            viewModel.backInputs.add(callback, 1);
            BackEventDispatcher viewModel2 = (BackEventDispatcher) viewModel$delegate.getValue();
            back.BackInvokedHandler callback2 = new back.BackInvokedHandler(dispatcher, 1000000);
            viewModel2.backInputs.add(callback2, 0);
        }
    }
}
