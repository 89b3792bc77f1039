/*
 * Replays one of three renderers, chosen by kind, casting the stored enum to the type that
 * renderer takes and passing modifier and size through.
 */
package app.dotmatrix;

import runtime.Composer;
import runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import ui.Modifier;

import kotlin.Unit;

import status.AgentState;
import status.WeatherType;

import label.AgentLabelKt;

import widgets.TrafficLightKt;

import weather.WeatherIconKt;

public final class ShapeWidget implements Function2<Object, Object, Object> {
    /**
     * 0 selects renderLabel, 1 selects renderState, and any other value selects renderWeather.
     * shape must be an AgentState for 0 and 1 and a WeatherType otherwise, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Enum shape;
    public final Modifier modifier;
    public final float size;

    public ShapeWidget(Enum shape, Modifier modifier, float size, int changed, int kind) {
        this.kind = kind;
        this.shape = shape;
        this.modifier = modifier;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch passes a fixed flags constant through updateChangedFlags rather than a
        // captured value.
        switch (kind) {
            case 0:
                AgentState labelState = (AgentState) shape;
                Composer labelComposer = (Composer) obj;
                int labelChanged = ComposerKt.updateChangedFlags(385);
                AgentLabelKt.renderLabel(labelState, this.modifier, this.size, labelComposer, labelChanged);
                return Unit.INSTANCE;
            case 1:
                AgentState state = (AgentState) shape;
                Composer lightComposer = (Composer) obj;
                int lightChanged = ComposerKt.updateChangedFlags(3457);
                TrafficLightKt.renderState(state, this.modifier, this.size, lightComposer, lightChanged);
                return Unit.INSTANCE;
            default:
                WeatherType weatherType = (WeatherType) shape;
                Composer iconComposer = (Composer) obj;
                int iconChanged = ComposerKt.updateChangedFlags(385);
                WeatherIconKt.renderWeather(weatherType, this.modifier, this.size, iconComposer, iconChanged);
                return Unit.INSTANCE;
        }
    }
}
