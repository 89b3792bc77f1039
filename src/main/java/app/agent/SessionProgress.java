package app.agent;

import kotlin.jvm.functions.Function0;

import status.AgentStatus;

/**
 * Merged Function0 lambda. Id 10 is the progress of renderSession's bar: the captured session's
 * progress (0 to 100) as a fraction from 0 to 1.
 */
public final class SessionProgress implements Function0<Object> {
    public final int id;
    public final Object captured;

    public SessionProgress(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 10:
                return ((AgentStatus) this.captured).progress / 100.0F;
            default:
                throw new IllegalStateException("no lambda with id " + this.id);
        }
    }
}
