package com.fathomlessec.renretix;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelStore;

import app.clock.ClockViewModel;

import kotlin.jvm.functions.Function2;

import render.Composition;

/**
 * The app's one activity, a ComponentActivity: it keeps one
 * ClockViewModel in its view-model store, shows the themed clock screen, and keeps the screen on
 * while that setting is on.
 */
public class MainActivity extends app.activity.ComponentActivity {
    public ClockViewModel viewModel;
    public Composition composition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One view model per activity, kept across configuration changes in the view-model store.
        ViewModelStore store = getViewModelStore();
        this.viewModel = (ClockViewModel) store.map.get("clock");
        if (this.viewModel == null) {
            this.viewModel = new ClockViewModel(getApplication());
            store.map.put("clock", this.viewModel);
        }
        this.composition = setContent((Function2<Object, Object, Object>) (composer, changed) -> {
            app.theme.DynamicColorTheme.applyColorScheme(false, true, (coroutines.s_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        applyKeepScreenOn();
    }

    /** The window flag follows the keep-screen-on setting. */
    public final void applyKeepScreenOn() {
        if ((Boolean) this.viewModel.showBatteryFlow.getValue()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
