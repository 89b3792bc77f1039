// Stands in for androidx.activity's ActivityResultRegistry: request codes per key, callbacks,
// launched keys, and results kept until their callback is registered.
package app.activity;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import registration.CallbackRegistration;

public abstract class ResultRegistry implements dispatch.ResultDispatcher {
    private static final int INITIAL_REQUEST_CODE = 0x10000;

    public final Map<Integer, String> keyForRequestCode = new HashMap<>();
    public final Map<String, Integer> requestCodeForKey = new HashMap<>();
    public final Map<String, CallbackRegistration> callbacks = new HashMap<>();
    public final List<String> launchedKeys = new ArrayList<>();
    /** Results already parsed (synchronous ones) waiting for their callback. */
    public final Map<String, Object> parsedResults = new HashMap<>();
    /** Raw results (a Bundle of "resultCode" and "data" per key) waiting for their callback. */
    public final Bundle pendingResults = new Bundle();
    private final Random random = new Random();

    /** Starts the request; its result comes back through dispatchResult. */
    public abstract void onLaunch(int requestCode, a3.c_2 contract, Object input);

    public final Launcher register(String key, a3.c_2 contract, ResultCallback callback) {
        if (!requestCodeForKey.containsKey(key)) {
            int requestCode = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE) + INITIAL_REQUEST_CODE;
            while (keyForRequestCode.containsKey(requestCode)) {
                requestCode = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE) + INITIAL_REQUEST_CODE;
            }
            keyForRequestCode.put(requestCode, key);
            requestCodeForKey.put(key, requestCode);
        }
        callbacks.put(key, new CallbackRegistration(callback, contract));
        if (parsedResults.containsKey(key)) {
            Object parsed = parsedResults.remove(key);
            callback.onActivityResult(parsed);
        }
        Bundle pending = pendingResults.getBundle(key);
        if (pending != null) {
            pendingResults.remove(key);
            callback.onActivityResult(contract.parseResult(pending.getInt("resultCode"), pending.getParcelable("data", Intent.class)));
        }
        return new Launcher(key, contract);
    }

    /** Takes back the codes, launched keys and pending results app/activity's SavedStateProvider saved. */
    public final void restore(Bundle saved) {
        if (saved == null) {
            return;
        }
        ArrayList<Integer> codes = saved.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
        ArrayList<String> keys = saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
        if (codes == null || keys == null) {
            return;
        }
        ArrayList<String> launched = saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
        if (launched != null) {
            launchedKeys.addAll(launched);
        }
        Bundle pending = saved.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
        if (pending != null) {
            pendingResults.putAll(pending);
        }
        for (int i = 0; i < keys.size(); i++) {
            // androidx keeps a freshly generated code mapped to the key when a pending result
            // already exists for that key; this stub always drops that code before binding the
            // saved one.
            Integer old = requestCodeForKey.remove(keys.get(i));
            if (old != null) {
                keyForRequestCode.remove(old);
            }
            keyForRequestCode.put(codes.get(i), keys.get(i));
            requestCodeForKey.put(keys.get(i), codes.get(i));
        }
    }

    public final void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer requestCode = requestCodeForKey.remove(key);
            if (requestCode != null) {
                keyForRequestCode.remove(requestCode);
            }
        }
        callbacks.remove(key);
        parsedResults.remove(key);
        pendingResults.remove(key);
    }

    /** A raw result (resultCode, Intent) parsed by the key's contract. False when the code is not ours. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keyForRequestCode.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackRegistration registration = callbacks.get(key);
        if (registration != null && registration.callback != null && launchedKeys.contains(key)) {
            launchedKeys.remove(key);
            registration.callback.onActivityResult(registration.contract.parseResult(resultCode, data));
        } else {
            parsedResults.remove(key);
            Bundle pending = new Bundle();
            pending.putInt("resultCode", resultCode);
            pending.putParcelable("data", data);
            pendingResults.putBundle(key, pending);
        }
        return true;
    }

    /** An already parsed result. */
    @Override
    public final void dispatch(int requestCode, Object result) {
        String key = keyForRequestCode.get(requestCode);
        if (key == null) {
            return;
        }
        CallbackRegistration registration = callbacks.get(key);
        // androidx drops a parsed result whose key has a callback but was not launched, and stores
        // it only when there is no callback; this stub stores it in both cases, and returns
        // nothing where androidx reports whether the code was known.
        if (registration != null && registration.callback != null && launchedKeys.remove(key)) {
            registration.callback.onActivityResult(result);
        } else {
            pendingResults.remove(key);
            parsedResults.put(key, result);
        }
    }

    /** The launcher register gives: launch(input) starts the request under the key's request code. */
    public final class Launcher {
        public final String key;
        public final a3.c_2 contract;

        Launcher(String key, a3.c_2 contract) {
            this.key = key;
            this.contract = contract;
        }

        public void launch(Object input) {
            Integer requestCode = requestCodeForKey.get(key);
            if (requestCode == null) {
                throw new IllegalStateException("Attempting to launch an unregistered launcher with key " + key);
            }
            launchedKeys.add(key);
            try {
                onLaunch(requestCode, contract, input);
            } catch (RuntimeException e) {
                launchedKeys.remove(key);
                throw e;
            }
        }

        public void unregister() {
            ResultRegistry.this.unregister(key);
        }
    }
}
