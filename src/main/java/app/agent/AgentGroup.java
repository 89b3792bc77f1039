/*
 * Immutable value pairing an agent name with its list of sessions; it is the unit the group
 * layouts measure and draw. Equality and hashing cover both fields.
 */
package app.agent;

import java.util.List;

public final class AgentGroup {
    public final String agent;
    public final List sessions;

    public AgentGroup(String agent, List sessions) {
        // getClass() on each argument throws NullPointerException for null, so neither final field
        // is ever null.
        agent.getClass();
        sessions.getClass();
        this.agent = agent;
        this.sessions = sessions;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentGroup)) {
            return false;
        }
        AgentGroup agentGroup = (AgentGroup) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.agent, agentGroup.agent)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.sessions, agentGroup.sessions);
    }

    public final int hashCode() {
        return this.sessions.hashCode() + (this.agent.hashCode() * 31);
    }

    public final String toString() {
        return "AgentGroup(agent=" + this.agent + ", sessions=" + this.sessions + ")";
    }
}
