// Stands in for the ActivityResultCallback that activity-compose registers: it calls the latest onResult.
package app.activity;

import kotlin.jvm.functions.Function1;

import runtime.MutableValue;

public final class ResultCallback {
    /** A MutableValue whose value is the current onResult, as a Function1. */
    public final Object handlerState;

    public ResultCallback(Object handlerState) {
        this.handlerState = handlerState;
    }

    public void onActivityResult(Object result) {
        ((Function1<Object, Object>) ((MutableValue) handlerState).getValue()).invoke(result);
    }
}
