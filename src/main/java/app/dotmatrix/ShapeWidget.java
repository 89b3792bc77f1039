package app.dotmatrix;

import runtime.Composer;
import runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import ui.Modifier;

import kotlin.Unit;

import status.AgentState;
import status.WeatherType;

import label.AgentLabelKt;

import widgets.SortKt;

import weather.WeatherIconKt;

/**
 * One class serves three renderers chosen by kind. For kinds 0 and 1, shape must be an AgentState;
 * for any other kind it must be a WeatherType. Otherwise the cast throws.
 */
public final class ShapeWidget implements Function2<Object, Object, Object> {
    public final int kind;
    public final Enum shape;
    public final Modifier style;
    public final float size;

    /**
     * Note the argument order: kind comes last, after size.
     */
    public ShapeWidget(Enum shape, Modifier dad, float resize, int doh, int kind) {
        this.kind = kind;
        this.shape = shape;
        this.style = dad;
        this.size = resize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 or 1 falls through to the weather icon.
        switch (kind) {
            case 0:
                AgentState onTime4 = (AgentState) shape;
                Composer mark = (Composer) obj;
                int goober = ComposerKt.updateChangedFlags(385);
                AgentLabelKt.renderLabel(onTime4, this.style, this.size, mark, goober);
                return Unit.INSTANCE;
            case 1:
                AgentState state = (AgentState) shape;
                Composer android = (Composer) obj;
                int bear = ComposerKt.updateChangedFlags(3457);
                SortKt.renderState(state, this.style, this.size, android, bear);
                return Unit.INSTANCE;
            default:
                WeatherType trueRun = (WeatherType) shape;
                Composer phone = (Composer) obj;
                int haha = ComposerKt.updateChangedFlags(385);
                WeatherIconKt.renderWeather(trueRun, this.style, this.size, phone, haha);
                return Unit.INSTANCE;
        }
    }
}
