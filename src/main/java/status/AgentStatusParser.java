/*
 * Builds an AgentStatus from a JSON object, accepting several synonyms for each state and filling
 * each missing key with a default, so even an empty object yields an idle status.
 */
package status;

import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

/**
 * JSON 解析
 */
public final class AgentStatusParser {

    public static AgentStatus parse(JSONObject j) {
        AgentState state;
        // Matching is case-insensitive; a missing state reads as "idle", and any unlisted word
        // also falls to IDLE, e.g. "Thinking" gives RUNNING and "paused" gives IDLE.
        switch (j.optString("state", "idle").toLowerCase(Locale.ROOT)) {
            case "running":
            case "working":
            case "thinking":
            case "executing":
                state = AgentState.RUNNING;
                break;
            case "waiting":
            case "waiting_for_input":
            case "input":
            case "pending_user":
                state = AgentState.WAITING;
                break;
            case "success":
            case "done":
            case "completed":
            case "finished":
                state = AgentState.SUCCESS;
                break;
            case "error":
            case "failed":
            case "exception":
                state = AgentState.ERROR;
                break;
            default:
                state = AgentState.IDLE;
        }
        // Default title and message depend on the state resolved above: {"state":"done"} with no
        // title gets "AI 任务进行中", while an idle status gets "待命中"; agent is lower-cased and
        // timestamp defaults to the current time.
        return new AgentStatus(
                j.optString("agent", "ai").toLowerCase(Locale.ROOT),
                state,
                Objects.requireNonNull(j.optString("title",
                        state == AgentState.IDLE ? "待命中" : "AI 任务进行中")),
                Objects.requireNonNull(j.optString("message",
                        state == AgentState.IDLE ? "暂无正在执行的任务" : "执行中...")),
                j.optInt("progress", -1),
                j.optInt("step", 0),
                j.optInt("total_steps", 0),
                j.optLong("tokens", 0),
                j.optLong("timestamp", System.currentTimeMillis()),
                Objects.requireNonNull(j.optString("session_id", "")),
                Objects.requireNonNull(j.optString("project", "")));
    }
}
