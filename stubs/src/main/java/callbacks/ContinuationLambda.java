// Stands in for a merged library Function0 (kind 6: snapshotFlow's block { holder.value }).
package callbacks;

import handles.HandleHolder;

public final class ContinuationLambda implements k4.a_2 {
    public final int kind;
    public final HandleHolder holder;

    public ContinuationLambda(int kind, HandleHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object a() {
        return holder.getValue();
    }
}
