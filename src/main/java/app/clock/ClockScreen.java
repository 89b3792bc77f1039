/*
 * Builds the whole screen on each composition from the activity's view model and the pairing
 * manager. render collects every state flow into local values and packs the face data into a
 * ClockFaceState. It stacks the pairing chip, the face and the session list in a column inside a
 * black box, and adds the settings panel after them while expanded is true. The callbacks it hands
 * down write back into the view model, the pairing manager or AgentStatusStore. renderFace chooses
 * colours per WidgetStyle and lays out two rows with the private row and dots helpers, and both
 * public methods register a lambda that reruns them with the same arguments.
 */
package app.clock;

import android.content.Context;

import app.agent.SessionScreens;

import com.fathomlessec.renretix.MainActivity;

import coroutines.SuspendLambda;
import coroutines.s_2;
import coroutines.w1_2;

import dottext.DotTextKt;

import graphics.Color;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import label.AgentLabelKt;

import layout.LayoutKt;

import renretix.AgentStatusStore;
import renretix.CityLocation;
import renretix.PairingManager;

import runtime.SnapshotStateKt;

import status.AgentState;
import status.AgentStatus;
import status.ClockFaceState;
import status.WeatherData;
import status.WidgetStyle;

import weather.WeatherIconKt;

import widgets.TrafficLightKt;

/**
 * The app's root content, run by the theme: the pairing chip, the clock face in the chosen
 * WidgetStyle, the session area with the recent agents, and the settings panel while it is open.
 * Every value is read from the view model's state flows, so a change in any of them redraws the
 * screen.
 */
public final class ClockScreen {
    /** The clock's background: black, as the weather icons expect (their moon is cut with it). */
    public static final long BACKGROUND = 0xFF000000L;

    /**
     * The host context must be a MainActivity, because the view model is read from that activity.
     * Any other context fails at the cast with a ClassCastException.
     */
    public static final void render(s_2 composer, int changed) {
        composer.b0(-1340637185);
        // When S returns false, the whole body is skipped, including every flow collection, and
        // only V is called. The restart lambda at the end is registered in either case.
        if (composer.S(changed & 1, changed != 0)) {
            Context context = (Context) composer.j(q1.j0_2.b);
            ClockViewModel viewModel = ((MainActivity) context).viewModel;
            // The pairing manager comes from AgentStatusStore, not from the view model, so the
            // pairing code and paired count are collected from its own two states.
            PairingManager pairing = AgentStatusStore.getPairing();
            WidgetStyle style = (WidgetStyle) SnapshotStateKt.collectAsState(viewModel.clockStyleFlow, composer).getValue();
            // The face data: the recent agents come sorted, the one most in need of attention first.
            ClockFaceState face = new ClockFaceState(
                    (String) SnapshotStateKt.collectAsState(viewModel.timeTextFlow, composer).getValue(),
                    (String) SnapshotStateKt.collectAsState(viewModel.secondsTextFlow, composer).getValue(),
                    (String) SnapshotStateKt.collectAsState(viewModel.dateTextFlow, composer).getValue(),
                    (Integer) SnapshotStateKt.collectAsState(viewModel.brightnessLevelFlow, composer).getValue(),
                    (Boolean) SnapshotStateKt.collectAsState(viewModel.showSecondsFlow, composer).getValue(),
                    (WeatherData) SnapshotStateKt.collectAsState(viewModel.weatherStateFlow, composer).getValue(),
                    (List) SnapshotStateKt.collectAsState(viewModel.recentAgents, composer).getValue(),
                    (Integer) SnapshotStateKt.collectAsState(viewModel.statusCountFlow, composer).getValue(),
                    (Long) SnapshotStateKt.collectAsState(viewModel.lastUpdatedFlow, composer).getValue());
            // expanded alone decides whether the settings panel is emitted. The three
            // toggleExpanded callbacks below are the only places here that change it.
            boolean expanded = (Boolean) SnapshotStateKt.collectAsState(viewModel.expandedFlow, composer).getValue();
            boolean use24Hour = (Boolean) SnapshotStateKt.collectAsState(viewModel.use24HourFlow, composer).getValue();
            // The keep-screen-on switch is read from showBatteryFlow, and its callback below
            // writes showBattery, so reading and writing go through that one pair of names.
            boolean keepScreenOn = (Boolean) SnapshotStateKt.collectAsState(viewModel.showBatteryFlow, composer).getValue();
            CityLocation city = (CityLocation) SnapshotStateKt.collectAsState(viewModel.cityStateFlow, composer).getValue();
            int remainingSeconds = (Integer) SnapshotStateKt.collectAsState(viewModel.remainingSecondsFlow, composer).getValue();
            String hostAddress = (String) SnapshotStateKt.collectAsState(viewModel.hostAddressFlow, composer).getValue();
            String pairingCode = (String) SnapshotStateKt.collectAsState(pairing.codeState, composer).getValue();
            int pairedCount = (Integer) SnapshotStateKt.collectAsState(pairing.clientCountState, composer).getValue();
            t0.m_2 screenModifier = o.q_2.c(s.x0_2.c, BACKGROUND, w.e_2.a(0));
            LayoutKt.Layout((Function2<Object, Object, Object>) (boxComposer, boxChanged) -> {
                s_2 box = (s_2) boxComposer;
                LayoutKt.Layout((Function2<Object, Object, Object>) (columnComposer, columnChanged) -> {
                    s_2 column = (s_2) columnComposer;
                    // The chip passes null to toggleExpanded, the face passes true and the panel's
                    // close button passes false. What null does is decided inside toggleExpanded.
                    SessionScreens.renderPairingStatus(face.connectedClients, face.lastPushAt, () -> {
                        viewModel.toggleExpanded(null);
                        return kotlin.Unit.INSTANCE;
                    }, t0.j_2.a, column, 0);
                    renderFace(style, face, () -> {
                        viewModel.toggleExpanded(true);
                        return kotlin.Unit.INSTANCE;
                    }, column, 0);
                    // face.agents is the same list whose first entry renderFace shows, so the face
                    // and the session list agree on which agent leads.
                    SessionScreens.renderSessions(face.agents, t0.j_2.a, 4000L, 0f, 0f, true, column, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }, s.l0_2.l(s.x0_2.c, 16), s.p_2.a(s.f_2.h(12), t0.b_2.p, box, 0), box, 0);
                // The a0 call here and p(false) at the end of the branch bracket the conditional
                // panel, so they must stay together.
                if (expanded) {
                    box.a0(-1826435513);
                    SessionScreens.renderSettings(hostAddress, face.connectedClients, pairingCode, remainingSeconds, pairedCount, () -> {
                        // generateCode runs while holding the pairing manager's monitor.
                        // updateRemainingTime runs only after it returns, so the remaining time is
                        // updated once the new code exists.
                        synchronized (pairing) {
                            pairing.generateCode();
                        }
                        viewModel.updateRemainingTime();
                        return kotlin.Unit.INSTANCE;
                    }, () -> {
                        pairing.unpairAll();
                        return kotlin.Unit.INSTANCE;
                    }, style, newStyle -> {
                        viewModel.clockStyle.updateState(null, newStyle);
                        return kotlin.Unit.INSTANCE;
                    }, use24Hour, newUse24Hour -> {
                        // The flag is stored before updateClock runs, so any read of use24Hour
                        // inside that call sees the new value.
                        viewModel.use24Hour.updateState(null, newUse24Hour);
                        viewModel.updateClock();
                        return kotlin.Unit.INSTANCE;
                    }, keepScreenOn, newKeepScreenOn -> {
                        viewModel.showBattery.updateState(null, newKeepScreenOn);
                        ((MainActivity) context).applyKeepScreenOn();
                        return kotlin.Unit.INSTANCE;
                    }, city, newCity -> {
                        // Picking a preset city turns location mode off, saves the city, then
                        // refreshes the weather, in that order, so the refresh starts after
                        // cityState holds the new city.
                        viewModel.cityState.updateState(null, newCity);
                        viewModel.usingLocation.updateState(null, false);
                        viewModel.saveWeatherCity();
                        viewModel.refreshWeather();
                        return kotlin.Unit.INSTANCE;
                    }, () -> {
                        viewModel.refreshWeather();
                        return kotlin.Unit.INSTANCE;
                    }, status -> {
                        // The sample status from a state chip goes to AgentStatusStore.saveStatus.
                        // This callback does not touch the view model.
                        AgentStatusStore.saveStatus((AgentStatus) status);
                        return kotlin.Unit.INSTANCE;
                    }, () -> {
                        viewModel.toggleExpanded(false);
                        return kotlin.Unit.INSTANCE;
                    }, () -> {
                        // Current location launches coroutine lambda id 12, with the view model,
                        // in the scope that j0_2.g returns for it. The callback therefore returns
                        // at once while that work goes on as its own job.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.j0_2.g(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendLambda(viewModel, null, 12));
                        return kotlin.Unit.INSTANCE;
                    }, t0.j_2.a, box, 0);
                    box.p(false);
                }
                return kotlin.Unit.INSTANCE;
            }, screenModifier, s.j_2.d(t0.b_2.h, false), composer, 0);
        } else {
            composer.V();
        }
        // If t returns a scope, its d field gets a lambda that calls render again with the same
        // changed word, bit 0 set and passed through u_2.B. This is the same restart pattern
        // AgentName and SettingsLambda use.
        w1_2 scope = composer.t();
        if (scope != null) {
            scope.d = (first, second) -> {
                render((s_2) first, coroutines.u_2.B(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * The clock face. Every style shows the same data: the time with its seconds and the battery
     * level and temperature in dot-matrix digits, the date, the weather icon and city, a charging
     * lamp, and the state of the agent most in need of attention (IDLE without one). They differ
     * in how: TRAFFIC_LIGHT white dots and the agent's traffic light; CYBERPUNK_PIXEL glowing neon
     * dots over a faint grid and the state label; BLOCK_FLIP each time digit on its own dark flip
     * block with no grid and the state label; MATRIX_LED red LEDs over a dim red grid and the state
     * as one lamp. A tap anywhere on the face calls onOpen.
     */
    public static final void renderFace(WidgetStyle style, ClockFaceState face, Function0<Object> onOpen, s_2 composer, int changed) {
        composer.b0(1563204611);
        if (composer.S(changed & 1, changed != 0)) {
            // Each style sets three values: the lit dot colour, the unlit dot colour, and whether
            // lit dots glow. offColor may stay null and is passed to drawDotText as it is.
            long color;
            Color offColor;
            boolean glow;
            switch (style) {
                case CYBERPUNK_PIXEL:
                    color = 0xFF00FFCCL;
                    // The top byte is alpha. 0x11 leaves the unlit grid at about 7% opacity (17 of
                    // 255), against 0x33 for MATRIX_LED, which is about 20% (51 of 255).
                    offColor = new Color(0x1100FFCCL);
                    glow = true;
                    break;
                case BLOCK_FLIP:
                    color = 0xFFFFFFFFL;
                    // Alpha 0 makes the unlit dots invisible, which gives BLOCK_FLIP no grid
                    // behind its blocks.
                    offColor = new Color(0x00000000L);
                    glow = false;
                    break;
                case MATRIX_LED:
                    color = 0xFFFF3B30L;
                    offColor = new Color(0x33FF3B30L);
                    glow = false;
                    break;
                default:
                    // TRAFFIC_LIGHT: the default faint grid of the lit colour
                    color = 0xFFFFFFFFL;
                    offColor = null;
                    glow = false;
                    break;
            }
            // isEmpty must be tested before get(0), which throws on an empty list.
            AgentState state = face.agents.isEmpty() ? AgentState.IDLE : ((AgentStatus) face.agents.get(0)).state;
            LayoutKt.Layout((Function2<Object, Object, Object>) (faceComposer, faceChanged) -> {
                s_2 c = (s_2) faceComposer;
                row(c, 6, timeComposer -> {
                    // BLOCK_FLIP draws each character of the time separately: a colon bare, and
                    // any other character inside its own rounded dark block with 8 dp padding. For
                    // "12:34" that gives four blocks and one bare colon. The seconds that follow
                    // are drawn as one string.
                    if (style == WidgetStyle.BLOCK_FLIP) {
                        for (char ch : face.timeString.toCharArray()) {
                            if (ch == ':') {
                                dots(String.valueOf(ch), 8, color, offColor, glow, timeComposer);
                            } else {
                                t0.m_2 block = s.l0_2.l(o.q_2.c(t0.j_2.a, 0xFF262626L, w.e_2.a(8)), 8);
                                LayoutKt.Layout((Function2<Object, Object, Object>) (blockComposer, blockChanged) -> {
                                    dots(String.valueOf(ch), 8, color, offColor, glow, (s_2) blockComposer);
                                    return kotlin.Unit.INSTANCE;
                                }, block, s.j_2.d(t0.b_2.d, false), timeComposer, 0);
                            }
                        }
                    } else {
                        dots(face.timeString, 8, color, offColor, glow, timeComposer);
                    }
                    // Seconds use 3 dp dots next to the time's 8 dp, three-eighths of the size.
                    dots(face.secondsString, 3, color, offColor, glow, timeComposer);
                });
                b0.d1_2.b(face.dateString, null, color, e6.g_2.I(16), null, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 262122);
                row(c, 10, infoComposer -> {
                    // Only TRAFFIC_LIGHT and MATRIX_LED have a case of their own here.
                    // CYBERPUNK_PIXEL and BLOCK_FLIP both fall through to the default text label.
                    switch (style) {
                        case TRAFFIC_LIGHT:
                            TrafficLightKt.renderState(state, null, 20, infoComposer, 0);
                            break;
                        case MATRIX_LED:
                            // The badge is lit for every state except IDLE. Its lit colour is
                            // state.color, and its unlit colour is the result of Color.copy with
                            // 0.2.
                            TrafficLightKt.renderBadge(a1.a0_2.c(state.color), Color.copy(0.2F, state.color), state != AgentState.IDLE, 1.0f, 16, state.label, infoComposer, 0);
                            break;
                        default:
                            AgentLabelKt.renderLabel(state, null, 14, infoComposer, 0);
                            break;
                    }
                    WeatherIconKt.renderWeather(face.weather.weatherType, null, 28, infoComposer, 0);
                    // Math.round gives the nearest whole number, with halves rounding up: 21.6
                    // becomes "22C" and -2.5 becomes "-2C".
                    dots(Math.round(face.weather.temperature) + "C", 3, color, offColor, glow, infoComposer);
                    b0.d1_2.b(face.weather.cityName, null, color, e6.g_2.I(12), null, null, 0L, 0L, 0, false, 0, 0, null, infoComposer, 0, 0, 262122);
                    // batteryLevel is printed as it is, followed by a percent sign, so 87 becomes
                    // "87%".
                    dots(face.batteryLevel + "%", 3, color, offColor, glow, infoComposer);
                    // The charging lamp is lit only while isCharging is true. Both of its colours
                    // are fixed and do not follow the style.
                    TrafficLightKt.renderBadge(0xFF00FF66L, 0xFF083315L, face.isCharging, 1.0f, 10, "充电", infoComposer, 0);
                });
                return kotlin.Unit.INSTANCE;
            }, o.q_2.f(onOpen), s.p_2.a(s.f_2.h(8), t0.b_2.p, composer, 0), composer, 0);
        } else {
            composer.V();
        }
        w1_2 scope = composer.t();
        if (scope != null) {
            scope.d = (first, second) -> {
                renderFace(style, face, onOpen, (s_2) first, coroutines.u_2.B(changed | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A row of the content, its items centred vertically and gap dp apart. */
    private static void row(s_2 composer, float gap, java.util.function.Consumer<s_2> content) {
        // Wraps a plain Consumer in a composable lambda so callers can write a row body without
        // the Function2 cast. The gap goes to s.f_2.h, and t0.b_2.n gives the vertical centring.
        LayoutKt.Layout((Function2<Object, Object, Object>) (rowComposer, rowChanged) -> {
            content.accept((s_2) rowComposer);
            return kotlin.Unit.INSTANCE;
        }, t0.j_2.a, s.s0_2.a(s.f_2.h(gap), t0.b_2.n, composer, 0), composer, 0);
    }

    /** Dot-matrix text with dots dotSize dp across, a quarter of that apart. */
    private static void dots(String text, float dotSize, long color, Color offColor, boolean glow, s_2 composer) {
        // The spacing is always a quarter of the dot size: 8 dp dots sit 2 dp apart, and 3 dp dots
        // 0.75 dp apart.
        DotTextKt.drawDotText(text, null, dotSize, dotSize / 4, dotSize, color, offColor, glow, composer, 0, 0);
    }
}
