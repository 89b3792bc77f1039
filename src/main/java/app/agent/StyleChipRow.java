package app.agent;

import coroutines.s_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import status.WidgetStyle;

/**
 * Id 1: the style chips of the settings panel (FlowRow content), one per WidgetStyle in its
 * declared order, the current style highlighted; a click hands that style to onStyleChange.
 */
public final class StyleChipRow implements Function3<Object, Object, Object, Object> {
    public final WidgetStyle style;
    public final Function1<Object, Object> onStyleChange;
    public final int id;

    public StyleChipRow(WidgetStyle style, Function1<Object, Object> onStyleChange, int id) {
        this.style = style;
        this.onStyleChange = onStyleChange;
        this.id = id;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        s_2 composer = (s_2) composerArg;
        ((Integer) changedArg).intValue();
        for (WidgetStyle each : WidgetStyle.values()) {
            SettingsChip.render(each.label, each == this.style, () -> this.onStyleChange.invoke(each), composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
