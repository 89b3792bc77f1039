/*
 * Lists the four widget rendering styles, each with a display label read through the public label
 * field.
 */
package status;

// -----------------------------------------------
// 小组件风格配置
// -----------------------------------------------
public enum WidgetStyle {
    TRAFFIC_LIGHT("Agent 红绿灯"),
    CYBERPUNK_PIXEL("赛博像素"),
    BLOCK_FLIP("方块翻页"),
    MATRIX_LED("点阵 LED");
    public final String label;

    WidgetStyle(String label) {
        this.label = label;
    }
}
