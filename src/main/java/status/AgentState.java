/*
 * Defines the five agent states; each carries a display label and a color value that callers read
 * through the public final fields.
 */
package status;

// -----------------------------------------------
// Agent 状态枚举
// -----------------------------------------------
public enum AgentState {
    IDLE("空闲", 0xFF606060L),
    RUNNING("运行中", 0xFFFFD700L),
    WAITING("等待输入", 0xFFFF8C00L),
    SUCCESS("已完成", 0xFF00FF66L),
    ERROR("执行失败", 0xFFFF3333L);
    public final String label;
    public final long color;

    AgentState(String label, long color) {
        this.label = label;
        this.color = color;
    }
}
