// Stands in for a merged library Function0 (kind 6: snapshotFlow's block { holder.value }).
package callbacks;

import handles.HandleHolder;

import kotlin.jvm.functions.Function0;

public final class ContinuationLambda implements Function0<Object> {
    public final int kind;
    public final HandleHolder holder;

    public ContinuationLambda(int kind, HandleHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return holder.getValue();
    }
}
