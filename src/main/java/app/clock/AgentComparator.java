package app.clock;

import java.util.Comparator;

import status.AgentStatus;

/**
 * Orders the recent agents by how much they need attention: waiting for input first, then errors,
 * running, finished and idle. The fallback puts the most recently updated first.
 */
public final class AgentComparator implements Comparator<AgentStatus> {
    public static final Comparator<AgentStatus> fallback =
            (first, second) -> Long.compare(second.timestamp, first.timestamp);
    private static final int[] URGENCY = {4, 2, 0, 3, 1};
    public final ClockViewModel viewModel;

    public AgentComparator(ClockViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final int compare(AgentStatus first, AgentStatus second) {
        return Integer.compare(URGENCY[first.state.ordinal()], URGENCY[second.state.ordinal()]);
    }
}
