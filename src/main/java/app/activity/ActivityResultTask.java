/*
 * Performs one deferred step of activity result delivery, picked by kind. It delivers a result to
 * a registered callback or stores it for later, turns an intent sender launch failure into a
 * cancelled result, or hands a result to another dispatcher. Each case casts owner and payload to
 * the types its branch expects.
 */
package app.activity;

import android.content.Intent;
import android.content.IntentSender;

import runtime.MutableValue;

public final class ActivityResultTask implements Runnable {
    public final int kind;

    public final Object owner;
    public final int requestCode;

    public final Object payload;

    /**
     * Arguments arrive in the order requestCode, kind, owner, payload, which differs from the
     * field order.
     */
    public ActivityResultTask(int requestCode, int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.requestCode = requestCode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ResultRegistry activityResultRegistry = (ResultRegistry) owner;
                Object obj = ((result.ResultHolder) payload).value;
                String s = (String) activityResultRegistry.keyForRequestCode.get(requestCode);
                // With no key mapped for the request code, the result is silently dropped.
                if (s != null) {
                    registration.CallbackRegistration launchedInfo =
                            (registration.CallbackRegistration) activityResultRegistry.callbacks.get(s);
                    // With no callback, the result goes into parsedResults under the key and any
                    // raw entry for it in pendingResults is removed.
                    if ((launchedInfo == null ? null : launchedInfo.callback) == null) {
                        activityResultRegistry.pendingResults.remove(s);
                        activityResultRegistry.parsedResults.put(s, obj);
                    } else {
                        ResultCallback callback = launchedInfo.callback;
                        // The callback runs only if the key was marked launched; because the mark
                        // is removed here, a second delivery for the same key does nothing.
                        boolean wasLaunched = activityResultRegistry.launchedKeys.remove(s);
                        if (wasLaunched) {
                            // The handler function is read from the mutable value at delivery
                            // time, so whichever function is stored then receives the result.
                            MutableValue handlerValue = (MutableValue) callback.handlerState;
                            kotlin.jvm.functions.Function1<Object, Object> onResult = (kotlin.jvm.functions.Function1<Object, Object>) handlerValue.getValue();
                            onResult.invoke(obj);
                        }
                    }
                }
                break;
            }
            case 1: {
                ResultRegistry activityResultRegistry2 = (ResultRegistry) owner;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;
                Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                intent.putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception);
                // Result code 0 is Activity.RESULT_CANCELED, and the intent carries the exception
                // so the receiver can tell the launch failed.
                activityResultRegistry2.dispatchResult(requestCode, 0, intent);
                break;
            }
            default: {
                dispatch.DispatchOwner resultRegistryOwner = (dispatch.DispatchOwner) owner;
                dispatch.ResultDispatcher gmsActivityResultRegistry = (dispatch.ResultDispatcher) resultRegistryOwner.dispatcher;
                gmsActivityResultRegistry.dispatch(requestCode, payload);
                break;
            }
        }
    }
}
