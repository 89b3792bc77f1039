// Stands in for the owner that hands a posted result to its registry (the dispatcher).
package dispatch;

public final class DispatchOwner {
    public final Object dispatcher;

    public DispatchOwner(Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}
