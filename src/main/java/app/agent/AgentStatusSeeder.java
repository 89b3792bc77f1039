/*
 * On each invoke, builds one fixed AgentStatus chosen by lambdaId, hands it to the consumer and
 * returns Unit. Values 0 to 3 each pick their own preset; any other value, negatives included,
 * picks the default.
 */
package app.agent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import status.AgentState;
import status.AgentStatus;

public final class AgentStatusSeeder implements Function0<Object> {
    public final int lambdaId;
    /**
     * Receives exactly one newly built AgentStatus per invoke, so no two calls share an instance.
     */
    public final Function1<Object, Object> consumer;

    public AgentStatusSeeder(Function1<Object, Object> consumer, int lambdaId) {
        this.lambdaId = lambdaId;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke() {
        AgentStatus agentStatus;
        // The states passed are WAITING, SUCCESS, ERROR and IDLE for cases 0 to 3, and RUNNING for
        // the default.
        switch (this.lambdaId) {
            case 0:
                agentStatus = new AgentStatus("codex", AgentState.WAITING, "等待用户指令确认", "检测到危险命令: rm -rf, 是否批准执行？", -1, 2, 4, 0L, 1920);
                this.consumer.invoke(agentStatus);
                break;
            case 1:
                agentStatus = new AgentStatus("kimi", AgentState.SUCCESS, "代码审查通过", "所有单元测试通过，耗时 12.4s", 100, 5, 5, 5820L, 1792);
                this.consumer.invoke(agentStatus);
                break;
            case 2:
                agentStatus = new AgentStatus("claude", AgentState.ERROR, "编译构建失败", "Syntax error in Line 42: Type mismatch", 40, 2, 5, 0L, 1920);
                this.consumer.invoke(agentStatus);
                break;
            case 3:
                agentStatus = new AgentStatus("ai", AgentState.IDLE, "系统就绪", "等待任务执行...", -1, 0, 0, 0L, 2016);
                this.consumer.invoke(agentStatus);
                break;
            default:
                agentStatus = new AgentStatus("claude", AgentState.RUNNING, "重构数据库连接池", "正在优化连接复用与线程池配置...", 65, 3, 5, 3450L, 1792);
                this.consumer.invoke(agentStatus);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
