package app.agent;

import coroutines.s_2;
import coroutines.u_2;

import k4.p_2;

import renretix.CityLocation;

import status.WidgetStyle;

import t0.m_2;

/**
 * Deferred call to renderSettings with every captured argument. renderSettings has a single
 * changed word, so only that one is kept.
 */
public final class SettingsLambda implements p_2 {
    public final String hostAddress;
    public final int connectionCount;
    public final String pairingCode;
    public final int remainingSeconds;
    public final int pairedCount;
    public final k4.a_2 onRefreshCode;
    public final k4.a_2 onUnpair;
    public final WidgetStyle style;
    public final k4.l_2 onStyleChange;
    public final boolean use24Hour;
    public final k4.l_2 onUse24HourChange;
    public final boolean keepScreenOn;
    public final k4.l_2 onKeepScreenOnChange;
    public final CityLocation city;
    public final k4.l_2 onCityChange;
    public final k4.a_2 onRefreshWeather;
    public final k4.l_2 onSimulateState;
    public final k4.a_2 onClose;
    public final k4.a_2 onUseLocation;
    public final m_2 modifier;
    public final int changedFlags;

    public SettingsLambda(String hostAddress, int connectionCount, String pairingCode, int remainingSeconds, int pairedCount, k4.a_2 onRefreshCode, k4.a_2 onUnpair, WidgetStyle style,
            k4.l_2 onStyleChange, boolean use24Hour, k4.l_2 onUse24HourChange, boolean keepScreenOn, k4.l_2 onKeepScreenOnChange, CityLocation city, k4.l_2 onCityChange,
            k4.a_2 onRefreshWeather, k4.l_2 onSimulateState, k4.a_2 onClose, k4.a_2 onUseLocation, m_2 modifier, int changedFlags) {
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
    public final Object e(Object composerArg, Object changedArg) {
        s_2 composer = (s_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on in the captured flags; the runtime argument is only cast.
        int updateChangedFlags = u_2.B(this.changedFlags | 1);
        SessionScreens.renderSettings(this.hostAddress, this.connectionCount, this.pairingCode, this.remainingSeconds, this.pairedCount, this.onRefreshCode, this.onUnpair, this.style,
                this.onStyleChange, this.use24Hour, this.onUse24HourChange, this.keepScreenOn, this.onKeepScreenOnChange, this.city, this.onCityChange, this.onRefreshWeather,
                this.onSimulateState, this.onClose, this.onUseLocation, this.modifier, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
