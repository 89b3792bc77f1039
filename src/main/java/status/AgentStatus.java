/*
 * Holds one immutable snapshot of an agent's progress and turns it into the agent_status JSON
 * message. Instances come from the full constructor, from the mask constructor that swaps chosen
 * arguments for defaults and stamps the current time, or from AgentStatusParser. toJson writes the
 * same snake_case keys the parser reads, and each state name it writes maps back to the same state
 * there, so state survives a round trip; the agent name changes on that trip unless already
 * lower-case, since only the parser lower-cases it.
 */
package status;

import java.util.Locale;
import java.util.Objects;

import androidx.annotation.NonNull;

import hash.HashUtils;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

// -----------------------------------------------
// Agent 状态数据类
// 对应 JSON 协议的 agent_status type
// -----------------------------------------------
public final class AgentStatus {

    @NonNull
    public final String agent;
    @NonNull
    public final AgentState state;
    @NonNull
    public final String title;           // 主显示标题
    @NonNull
    public final String message;         // 当前执行描述
    public final int progress;           // 进度，默认 -1
    public final int step;               // 当前步骤
    public final int totalSteps;         // 总步骤
    public final long tokens;            // Token 消耗量
    public final long timestamp;         // ms
    @NonNull
    public final String sessionId;
    @NonNull
    public final String project;         // 当前项目名

    public AgentStatus(
            @NonNull String agent,
            @NonNull AgentState state,
            @NonNull String title,
            @NonNull String message,
            int progress,
            int step,
            int totalSteps,
            long tokens,
            long timestamp,
            @NonNull String sessionId,
            @NonNull String project
    ) {
        // agent, state, title and message are checked here, so a null one throws
        // NullPointerException before the object exists.
        this.agent = Objects.requireNonNull(agent);
        this.state = Objects.requireNonNull(state);
        this.title = Objects.requireNonNull(title);
        this.message = Objects.requireNonNull(message);
        this.progress = progress;
        this.step = step;
        this.totalSteps = totalSteps;
        this.tokens = tokens;
        this.timestamp = timestamp;
        this.sessionId = sessionId;
        this.project = project;
    }

    // defaultsMask 中置位的参数改用默认值（默认为空闲状态）
    public AgentStatus(String agent, AgentState state, String title, String message, int progress, int step, int totalSteps, long tokens, int defaultsMask) {
        // Bit values: 1 agent, 2 state, 4 title, 8 message, 0x10 progress, 0x20 step, 0x40
        // totalSteps, 0x80 tokens; higher bits have no effect. Example: mask 0x0C keeps the given
        // agent, state and counters but uses the default title and message. timestamp is always
        // the current time, and sessionId and project are always empty.
        this((defaultsMask & 1) != 0 ? "claude" : agent,
                (defaultsMask & 2) != 0 ? AgentState.IDLE : state,
                (defaultsMask & 4) != 0 ? "系统就绪" : title,
                (defaultsMask & 8) != 0 ? "等待任务执行..." : message,
                (defaultsMask & 0x10) != 0 ? -1 : progress,
                (defaultsMask & 0x20) != 0 ? 0 : step,
                (defaultsMask & 0x40) != 0 ? 0 : totalSteps,
                (defaultsMask & 0x80) != 0 ? 0L : tokens,
                System.currentTimeMillis(), "", "");
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("type", "agent_status");
        obj.put("agent", agent);
        obj.put("session_id", sessionId);
        obj.put("project", project);
        // Lower-casing with Locale.ROOT avoids locale-specific case rules, so WAITING becomes
        // "waiting" even under a Turkish default locale, and the parser recognises it.
        obj.put("state", state.name().toLowerCase(Locale.ROOT));
        obj.put("title", title);
        obj.put("message", message);
        obj.put("progress", progress);
        obj.put("step", step);
        obj.put("total_steps", totalSteps);
        obj.put("tokens", tokens);
        obj.put("timestamp", timestamp);
        return obj;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof AgentStatus))
            return false;
        AgentStatus that = (AgentStatus) o;
        // Intrinsics.areEqual is a null-tolerant equals, so fields are compared by value; all
        // eleven fields, timestamp included, must match.
        if (!Intrinsics.areEqual(agent, that.agent))
            return false;
        if (state != that.state)
            return false;
        if (!Intrinsics.areEqual(title, that.title))
            return false;
        if (!Intrinsics.areEqual(message, that.message))
            return false;
        if (progress != that.progress)
            return false;
        if (step != that.step)
            return false;
        if (totalSteps != that.totalSteps)
            return false;
        if (tokens != that.tokens)
            return false;
        if (timestamp != that.timestamp)
            return false;
        if (!Intrinsics.areEqual(sessionId, that.sessionId))
            return false;
        return Intrinsics.areEqual(project, that.project);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, with a multiplier of 31 per step;
        // the HashUtils calls fold the primitive fields into the running result.
        int result = agent.hashCode() * 31;
        result = (state.hashCode() + result) * 31;
        result = (title.hashCode() + result) * 31;
        result = (message.hashCode() + result) * 31;
        result = HashUtils.mixInt(progress, result, 31);
        result = HashUtils.mixInt(step, result, 31);
        result = HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixInt(totalSteps, result, 31), 31, tokens), 31, timestamp);
        result = (sessionId.hashCode() + result) * 31;
        return project.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "AgentStatus(agent=" + agent + ", state=" + state + ", title=" + title + ", message=" + message + ", progress=" + progress + ", step=" + step + ", totalSteps=" + totalSteps + ", tokens=" + tokens + ", timestamp=" + timestamp + ", sessionId=" + sessionId + ", project=" + project + ")";
    }

    /**
     * Shared parser instance; parse is static, so the call behaves the same through this field or
     * through the class.
     */
    public static final AgentStatusParser Companion = new AgentStatusParser();
}
