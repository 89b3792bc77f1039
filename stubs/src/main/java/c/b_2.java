// Stands in for activity-compose's DisposableEffect block in rememberLauncherForActivityResult
// (R8-merged lambda, id 0): registers the launcher and unregisters it on dispose.
package c;

import app.activity.ResultCallback;

import kotlin.jvm.functions.Function1;

import runtime.MutableValue;

public final class b_2 implements Function1<Object, Object> {
    public final a_2 holder;
    public final b.j_2 registry;
    public final String key;
    public final a3.c_2 contract;
    public final coroutines.c1_2 currentOnResult;
    public final int id;

    public b_2(a_2 holder, b.j_2 registry, String key, a3.c_2 contract, coroutines.c1_2 currentOnResult, int id) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentOnResult = currentOnResult;
        this.id = id;
    }

    @Override
    public Object invoke(Object effectScope) {
        // The callback reads the latest onResult each time a result arrives.
        MutableValue handlerState = currentOnResult::getValue;
        holder.launcher = registry.register(key, contract, new ResultCallback(handlerState));
        return (render.Disposable) holder::unregister;
    }
}
