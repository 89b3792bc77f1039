// Stands in for androidx.activity's ActivityResultRegistry.CallbackAndContract.
package registration;

import app.activity.ResultCallback;

public final class CallbackRegistration {
    public final ResultCallback callback;
    public final a3.c_2 contract;

    public CallbackRegistration(ResultCallback callback, a3.c_2 contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
