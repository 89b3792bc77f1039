// Stands in for kotlinx's AbortFlowException (R8 name; final there): aborts a collection for its owner.
package y4;

import java.util.concurrent.CancellationException;

public final class a_2 extends CancellationException {
    /** The collector that threw it; the caller rethrows an exception that is not its own. */
    public final transient Object owner;

    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
