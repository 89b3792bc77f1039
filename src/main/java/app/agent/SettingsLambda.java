/*
 * Stores the arguments of one renderSettings call, all but the composer, so that call can be run
 * again. invoke receives a composer and hands every stored field back to
 * SessionScreens.renderSettings in the parameter order of that method. Nothing in the class reads
 * or changes a field between construction and invoke; each value is passed on exactly as it was
 * captured.
 */
package app.agent;

import coroutines.s_2;
import coroutines.u_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import renretix.CityLocation;

import status.WidgetStyle;

import t0.m_2;

/**
 * Deferred call to renderSettings with every captured argument. renderSettings has a single
 * changed word, so only that one is kept.
 */
public final class SettingsLambda implements Function2<Object, Object, Object> {
    public final String hostAddress;
    public final int connectionCount;
    public final String pairingCode;
    public final int remainingSeconds;
    public final int pairedCount;
    public final Function0<Object> onRefreshCode;
    public final Function0<Object> onUnpair;
    public final WidgetStyle style;
    public final Function1<Object, Object> onStyleChange;
    public final boolean use24Hour;
    public final Function1<Object, Object> onUse24HourChange;
    public final boolean keepScreenOn;
    public final Function1<Object, Object> onKeepScreenOnChange;
    public final CityLocation city;
    public final Function1<Object, Object> onCityChange;
    public final Function0<Object> onRefreshWeather;
    public final Function1<Object, Object> onSimulateState;
    public final Function0<Object> onClose;
    public final Function0<Object> onUseLocation;
    public final m_2 modifier;
    /**
     * The changed word of the call being replayed, kept so renderSettings gets the same change
     * bits it first received, apart from bit 0.
     */
    public final int changedFlags;

    /**
     * The parameters follow renderSettings' own order. Many neighbours share a type: onRefreshCode
     * and onUnpair are both Function0, and so are the last three callbacks. Swapping any such pair
     * here or at the call below would still compile, but it would wire a button to the wrong
     * action.
     */
    public SettingsLambda(String hostAddress, int connectionCount, String pairingCode, int remainingSeconds, int pairedCount, Function0<Object> onRefreshCode, Function0<Object> onUnpair, WidgetStyle style,
            Function1<Object, Object> onStyleChange, boolean use24Hour, Function1<Object, Object> onUse24HourChange, boolean keepScreenOn, Function1<Object, Object> onKeepScreenOnChange, CityLocation city, Function1<Object, Object> onCityChange,
            Function0<Object> onRefreshWeather, Function1<Object, Object> onSimulateState, Function0<Object> onClose, Function0<Object> onUseLocation, m_2 modifier, int changedFlags) {
        this.hostAddress = hostAddress;
        this.connectionCount = connectionCount;
        this.pairingCode = pairingCode;
        this.remainingSeconds = remainingSeconds;
        this.pairedCount = pairedCount;
        this.onRefreshCode = onRefreshCode;
        this.onUnpair = onUnpair;
        this.style = style;
        this.onStyleChange = onStyleChange;
        this.use24Hour = use24Hour;
        this.onUse24HourChange = onUse24HourChange;
        this.keepScreenOn = keepScreenOn;
        this.onKeepScreenOnChange = onKeepScreenOnChange;
        this.city = city;
        this.onCityChange = onCityChange;
        this.onRefreshWeather = onRefreshWeather;
        this.onSimulateState = onSimulateState;
        this.onClose = onClose;
        this.onUseLocation = onUseLocation;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer is not captured. It comes from each invocation, so a replay draws into
        // whichever composer it is handed.
        s_2 composer = (s_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on in the captured flags; the runtime argument is only cast.
        int updateChangedFlags = u_2.B(this.changedFlags | 1);
        // A replay draws the panel with the values held since construction, so a newer host
        // address, code or count can reach it only through a new SettingsLambda.
        SessionScreens.renderSettings(this.hostAddress, this.connectionCount, this.pairingCode, this.remainingSeconds, this.pairedCount, this.onRefreshCode, this.onUnpair, this.style,
                this.onStyleChange, this.use24Hour, this.onUse24HourChange, this.keepScreenOn, this.onKeepScreenOnChange, this.city, this.onCityChange, this.onRefreshWeather,
                this.onSimulateState, this.onClose, this.onUseLocation, this.modifier, composer, updateChangedFlags);
        // Function2 must return a value, so Unit is returned.
        return kotlin.Unit.INSTANCE;
    }
}
