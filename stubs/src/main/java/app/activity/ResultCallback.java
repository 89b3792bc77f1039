// Stands in for the ActivityResultCallback that activity-compose registers: it calls the latest onResult.
package app.activity;

import functions.DrawAction;

import runtime.MutableValue;

public final class ResultCallback {
    /** A MutableValue whose value is the current onResult, as a DrawAction. */
    public final Object handlerState;

    public ResultCallback(Object handlerState) {
        this.handlerState = handlerState;
    }

    public void onActivityResult(Object result) {
        ((DrawAction) ((MutableValue) handlerState).getValue()).invoke(result);
    }
}
