package h2;

import app.agent.SettingsChip;

import coroutines.s_2;

import status.WidgetStyle;

/**
 * Id 1: the style chips of the settings panel (FlowRow content), one per WidgetStyle in its
 * declared order, the current style highlighted; a click hands that style to onStyleChange.
 */
public final class a_2 implements k4.q_2 {
    public final WidgetStyle style;
    public final k4.l_2 onStyleChange;
    public final int id;

    public a_2(WidgetStyle style, k4.l_2 onStyleChange, int id) {
        this.style = style;
        this.onStyleChange = onStyleChange;
        this.id = id;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        s_2 composer = (s_2) composerArg;
        ((Integer) changedArg).intValue();
        for (WidgetStyle each : WidgetStyle.values()) {
            SettingsChip.render(each.label, each == this.style, () -> this.onStyleChange.h(each), composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
