/*
 * Backs a clock screen: it formats the time and date into observable state, tracks the
 * pairing-code countdown, restores and saves a weather city, and can vibrate or look up the
 * device's last known location. The constructor sets everything up in a fixed order. It creates
 * each mutable state holder with a read-only wrapper, registers the battery receiver and detects a
 * LAN IPv4 address. Once per process it restores the shared AgentStatusStore and starts its
 * servers. It then launches background tasks and finally starts a weather refresh, using either
 * the device location or the saved city.
 */
package app.clock;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.util.Log;

import androidx.lifecycle.a_2;
import androidx.lifecycle.j0_2;

import app.autofill.AutofillCompat;
import blocks.MappedFlow;
import blocks.ScopedTask;
import callbacks.IndexedCallback;
import kotlin.collections.CollectionsKt;
import compat.PermissionCompat;
import flow.Flows;
import flow.ReadOnlyStateHolder;
import flow.StartPolicy;
import flow.StateHolder;
import handlers.IndexedHandler;
import kotlin.Lazy;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.TimeoutKt;

import status.WeatherData;
import status.WidgetStyle;

import renretix.AgentSocketServer;
import renretix.AgentStatusStore;
import renretix.CityLocation;
import renretix.NsdAdvertiser;
import renretix.PairingManager;
import renretix.WeatherRepository;

import providers.IndexedProvider;

import server.AgentServer;

import coroutines.SuspendLambda;

import kotlin.text.StringsKt;

/**
 * Mutable StateHolder fields are written only from inside this class; the UI is meant to read the
 * paired ReadOnlyStateHolder fields, which wrap the same holders.
 */
public final class ClockViewModel extends a_2 {

    public static final ClockViewModelCompanion Companion = new ClockViewModelCompanion();

    /**
     * Private preferences file holding the clock settings, including the four weather_city_* and
     * weather_using_location keys that the constructor reads and saveWeatherCity writes.
     */
    public final SharedPreferences prefs;

    public final StateHolder timeText;

    public final StateHolder secondsText;

    public final StateHolder dateText;

    public final StateHolder brightnessLevel;

    public final StateHolder showSeconds;

    public final StateHolder weatherState;

    public final StateHolder cityState;

    public final StateHolder usingLocation;

    public final StateHolder clockStyle;

    public final StateHolder expanded;

    public final StateHolder showBattery;

    public final StateHolder use24Hour;

    public final ReadOnlyStateHolder timeTextFlow;

    public final ReadOnlyStateHolder secondsTextFlow;

    public final ReadOnlyStateHolder dateTextFlow;

    public final ReadOnlyStateHolder brightnessLevelFlow;

    public final ReadOnlyStateHolder showSecondsFlow;

    public final ReadOnlyStateHolder weatherStateFlow;

    public final ReadOnlyStateHolder cityStateFlow;

    /**
     * Derived from AgentStatusStore.statusesState through a MappedFlow and started in this view
     * model's scope; it reports an empty list until the first mapped value arrives.
     */
    public final ReadOnlyStateHolder recentAgents;

    public final ReadOnlyStateHolder clockStyleFlow;

    public final ReadOnlyStateHolder expandedFlow;

    public final ReadOnlyStateHolder showBatteryFlow;

    public final ReadOnlyStateHolder use24HourFlow;

    /**
     * No field keeps the mutable holder behind this flow, so only the constructor's address scan
     * ever sets it.
     */
    public final ReadOnlyStateHolder hostAddressFlow;

    /**
     * Both holders are taken directly from AgentStatusStore, so every ClockViewModel instance
     * observes the same process-wide values.
     */
    public final ReadOnlyStateHolder statusCountFlow;

    public final ReadOnlyStateHolder lastUpdatedFlow;

    /**
     * Created on first access through kotlin.Lazy, so the provider runs only when a caller reads
     * the value.
     */
    public final Lazy<Object> sensorStream;

    public final Lazy<Object> vibrationStream;

    /**
     * Whole seconds left before the pairing code expires, never below zero; only
     * updateRemainingTime writes it.
     */
    public final StateHolder remainingSeconds;

    public final ReadOnlyStateHolder remainingSecondsFlow;

    /**
     * Log tag used by vibrate when a vibration attempt throws.
     */
    public final String tag = "MainClockViewModel";

    /**
     * Registered in the constructor and unregistered in d(), so both refer to this one instance.
     */
    public final BatteryReceiver batteryReceiver = new BatteryReceiver(this);

    public ClockViewModel(final Application application) {
        super(application);
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = application.getSharedPreferences("pixel_clock_prefs", 0);
        this.timeText = Flows.create("00:00");
        this.timeTextFlow = new ReadOnlyStateHolder(this.timeText);
        this.secondsText = Flows.create("00");
        this.secondsTextFlow = new ReadOnlyStateHolder(this.secondsText);
        this.dateText = Flows.create("");
        this.dateTextFlow = new ReadOnlyStateHolder(this.dateText);
        this.brightnessLevel = Flows.create(100);
        this.brightnessLevelFlow = new ReadOnlyStateHolder(this.brightnessLevel);

        this.showSeconds = Flows.create(false);
        this.showSecondsFlow = new ReadOnlyStateHolder(this.showSeconds);
        this.weatherState = Flows.create(new WeatherData(null, 63));
        this.weatherStateFlow = new ReadOnlyStateHolder(this.weatherState);
        // The default city is the first entry of WeatherRepository.CITIES, so that list must not
        // be empty.
        this.cityState = Flows.create(WeatherRepository.CITIES.get(0));
        this.cityStateFlow = new ReadOnlyStateHolder(this.cityState);
        this.usingLocation = Flows.create(false);
        this.recentAgents = Flows.stateIn(new MappedFlow(23, AgentStatusStore.statusesState, this), j0_2.g(this), StartPolicy.DEFAULT, CollectionsKt.emptyList());
        this.clockStyle = Flows.create(WidgetStyle.TRAFFIC_LIGHT);
        this.clockStyleFlow = new ReadOnlyStateHolder(this.clockStyle);
        this.expanded = Flows.create(false);
        this.expandedFlow = new ReadOnlyStateHolder(this.expanded);
        this.showBattery = Flows.create(true);
        this.showBatteryFlow = new ReadOnlyStateHolder(this.showBattery);
        this.use24Hour = Flows.create(true);
        this.use24HourFlow = new ReadOnlyStateHolder(this.use24Hour);
        // Loopback is the placeholder value, and it stays in place if the scan below finds nothing
        // or fails.
        StateHolder hostAddress = Flows.create("127.0.0.1");
        this.hostAddressFlow = new ReadOnlyStateHolder(hostAddress);
        this.statusCountFlow = AgentStatusStore.statusCountState;
        this.lastUpdatedFlow = AgentStatusStore.lastUpdatedState;
        this.sensorStream = kotlin.LazyKt.lazy(new IndexedProvider(29));
        this.vibrationStream = kotlin.LazyKt.lazy(new LocalProvider(0));
        this.remainingSeconds = Flows.create(0);
        this.remainingSecondsFlow = new ReadOnlyStateHolder(this.remainingSeconds);

        Application localApplication = b;
        // Registered for the battery-changed broadcast; the sticky Intent returned by
        // registerReceiver is discarded.
        localApplication.registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));

        // first non-loopback IPv4 address of an active interface
        String localAddress = "127.0.0.1";
        // The labelled break stops both loops at the first match. For example, a loopback
        // interface is skipped, and on an up Wi-Fi interface an IPv6 address is passed over in
        // favour of its IPv4 address. Any exception, including a null enumeration when no
        // interfaces exist, leaves the loopback fallback in place.
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            search:
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface networkInterface = networkInterfaces.nextElement();
                if (!networkInterface.isLoopback() && networkInterface.isUp()) {
                    Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
                    while (addresses.hasMoreElements()) {
                        InetAddress addr = addresses.nextElement();
                        if (addr instanceof Inet4Address) {
                            Inet4Address ipv4 = (Inet4Address) addr;
                            if (!ipv4.isLoopbackAddress()) {
                                String hostAddr = ipv4.getHostAddress();
                                if (hostAddr != null && !StringsKt.startsWith(hostAddr, "127.", false)) {
                                    localAddress = hostAddr;
                                    break search;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        hostAddress.updateState(null, localAddress);

        // the agent store and its servers are set up once per process
        synchronized (AgentStatusStore.INSTANCE) {
            if (!AgentStatusStore.restored) {
                // The flag is set before anything else, so if a server fails to start, later
                // instances do not retry.
                AgentStatusStore.restored = true;
                // prefs must be assigned before restoreStatuses runs.
                AgentStatusStore.prefs = localApplication.getApplicationContext().getSharedPreferences("agent_status_store", 0);
                AgentStatusStore.restoreStatuses();
                // The pairing manager has to exist before updateRemainingTime below calls
                // getPairing.
                AgentStatusStore.pairing = new PairingManager(localApplication);

                try {
                    new AgentSocketServer(new IndexedCallback(8), new IndexedCallback(9), new IndexedCallback(10))
                            .start();
                    new AgentServer(new IndexedCallback(11), new IndexedProvider(27), new IndexedHandler(8), new IndexedCallback(12))
                            .start();
                    new NsdAdvertiser(localApplication).advertise();
                } catch (Exception ex) {
                    // A failure here is only logged; the store is still marked restored, and
                    // constructor setup continues.
                    Log.e("AgentServerManager", "Error starting agent servers", ex);
                }
            }
        }

        // Computed synchronously so remainingSeconds holds a real value before the launched tasks
        // run.
        this.updateRemainingTime();
        BuildersKt.launch(
                j0_2.g(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ScopedTask(this, null, 14));
        BuildersKt.launch(
                j0_2.g(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ClockTask(this, null, 0));

        // A saved city is applied only when its name key exists and is non-null. The coordinates
        // are stored as raw long bits because SharedPreferences has no double type; a missing
        // coordinate reads as 0L, which decodes to 0.0.
        String savedCityName = this.prefs.getString("weather_city_name", null);
        if (this.prefs.contains("weather_city_name") && savedCityName != null) {
            double lat = Double.longBitsToDouble(this.prefs.getLong("weather_city_lat", 0L));
            double lon = Double.longBitsToDouble(this.prefs.getLong("weather_city_lon", 0L));
            this.cityState.updateState(null, new CityLocation(savedCityName, lat, lon));
            this.usingLocation.updateState(null, Boolean.valueOf(this.prefs.getBoolean("weather_using_location", false)));
        }

        // usingLocation holds true here only when a saved city was found with
        // weather_using_location set.
        Boolean value = (Boolean) this.usingLocation.getValue();
        if (value) {
            Application localApplication2 = b;
            boolean fineLocationGranted = PermissionCompat.checkSelfPermission(localApplication2, "android.permission.ACCESS_FINE_LOCATION") == 0;
            boolean coarseLocationGranted = PermissionCompat.checkSelfPermission(localApplication2, "android.permission.ACCESS_COARSE_LOCATION") == 0;
            // With either location permission granted, the location-based coroutine is launched
            // and the constructor returns early, skipping refreshWeather. Without permission,
            // usingLocation stays true, but the weather refresh uses the saved or default city.
            if (fineLocationGranted || coarseLocationGranted) {
                BuildersKt.launch(
                        j0_2.g(this),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SuspendLambda(this, null, 12));
                return;
            }
        }
        this.refreshWeather();
    }

    /**
     * Returns the newest cached Location, null, or the result of a bounded wait for a fresh fix.
     * The caller's continuation is passed to withTimeoutOrNull.
     */
    public static final Object findLastLocation(ClockViewModel viewModel, Context context, SuspendLambda continuation) {
        Object sysService = context.getSystemService("location");
        LocationManager localService;
        if (sysService instanceof LocationManager) {
            localService = (LocationManager) sysService;
        } else {
            localService = null;
        }
        // A missing or unexpected location service means there is nothing to query.
        if (localService == null) {
            return null;
        }

        boolean fineLocation = PermissionCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
        boolean coarseLocation = PermissionCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
        // Without either permission no provider is queried, and the method returns null.
        if (fineLocation || coarseLocation) {
            String[] providers = new String[]{
                    "gps",
                    "network"
            };
            Iterable providersList = CollectionsKt.listOf(providers);
            ArrayList locationList = new ArrayList();

            for (Object providerName : providersList) {
                String provider = (String) providerName;
                Location lastLocation;
                try {
                    // A SecurityException for one provider, for example gps with only coarse
                    // permission, counts as no cached fix, and the loop goes on to the next
                    // provider.
                    lastLocation = localService.getLastKnownLocation(provider);
                } catch (SecurityException ignored) {
                    lastLocation = null;
                }
                if (lastLocation != null) {
                    locationList.add(lastLocation);
                }
            }

            // pick the most recent fix
            Iterator iter = locationList.iterator();
            Location newest = null;
            if (iter.hasNext()) {
                newest = (Location) iter.next();
                long newestTime = newest.getTime();
                while (iter.hasNext()) {
                    Location candidate = (Location) iter.next();
                    long candidateTime = candidate.getTime();
                    if (newestTime < candidateTime) {
                        newest = candidate;
                        newestTime = candidateTime;
                    }
                }
            }

            if (newest != null) {
                return newest;
            } else {
                String nextProvider;
                // The network provider is tried first when it is enabled. gps is used only with
                // fine permission and the provider enabled; otherwise the result is null.
                if (!localService.isProviderEnabled("network")) {
                    if (!fineLocation || !localService.isProviderEnabled("gps")) {
                        return null;
                    }
                    nextProvider = "gps";
                } else {
                    nextProvider = "network";
                }

                // Waits at most 15000 ms for the chosen provider and yields null on timeout.
                return TimeoutKt.withTimeoutOrNull(
                        15000L,
                        new SuspendLambda(viewModel, localService, nextProvider, null, 11),
                        continuation);
            }
        }
        return null;
    }

    /**
     * Looks up the vibrator through VibratorManager on API 31 and above, and through the plain
     * vibrator service below that. A missing service simply means no vibration. Any exception is
     * logged as a warning under tag instead of reaching the caller.
     */
    public static final void vibrate(ClockViewModel viewModel, long[] pattern) {
        try {
            Application appContext = viewModel.b;
            Vibrator vibrator = null;

            if (Build.VERSION.SDK_INT >= 31) {
                Object vmService = appContext.getSystemService("vibrator_manager");
                VibratorManager vmObj = vmService instanceof VibratorManager ? (VibratorManager) vmService : null;
                if (vmObj != null) {
                    vibrator = vmObj.getDefaultVibrator();
                }
            } else {
                Object vService = appContext.getSystemService("vibrator");
                vibrator = vService instanceof Vibrator ? (Vibrator) vService : null;
            }

            // On API 26 and above the pattern is passed through AutofillCompat.createVibration.
            // Older releases use the long[] overload, where a repeat index of -1 plays the pattern
            // once.
            if (Build.VERSION.SDK_INT >= 26) {
                if (vibrator != null) {
                    vibrator.vibrate(AutofillCompat.createVibration(pattern));
                }
            } else {
                if (vibrator == null) {
                    return;
                }
                vibrator.vibrate(pattern, -1);
            }
        } catch (Exception ex) {
            Log.w(viewModel.tag, "Vibration failed: " + ex.getMessage());
        }
    }

    @Override
    public final void d() {
        try {
            Application appContext = b;
            appContext.unregisterReceiver(this.batteryReceiver);
        } catch (Exception ignored) {
        }
    }

    /**
     * Each call launches a new coroutine, so repeated calls can run refreshes concurrently.
     */
    public final void refreshWeather() {
        BuildersKt.launch(
                j0_2.g(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ClockTask(this, null, 1));
    }

    /**
     * Mirrors the constructor's restore path: doubleToRawLongBits here pairs with longBitsToDouble
     * there, so the coordinates round-trip exactly. apply() writes asynchronously.
     */
    public final void saveWeatherCity() {
        this.prefs.edit()
                .putString("weather_city_name", ((CityLocation) this.cityState.getValue()).name)
                .putLong("weather_city_lat", Double.doubleToRawLongBits(((CityLocation) this.cityState.getValue()).lat))
                .putLong("weather_city_lon", Double.doubleToRawLongBits(((CityLocation) this.cityState.getValue()).lon))
                .putBoolean("weather_using_location", (Boolean) this.usingLocation.getValue())
                .apply();
    }

    /**
     * A null argument flips the current value, and a non-null one sets it directly. For example,
     * when expanded is false, toggleExpanded(null) makes it true, and toggleExpanded(false) leaves
     * it false.
     */
    public final void toggleExpanded(Boolean newValue) {
        boolean current = (Boolean) this.expanded.getValue();
        boolean value;
        if (newValue != null) {
            value = newValue.booleanValue();
        } else {
            value = !current;
        }
        this.expanded.updateState(null, value);
    }

    /**
     * When the code has expired, a new one is generated while holding the pairing manager's lock,
     * and the expiry is read again.
     */
    public final void updateRemainingTime() {
        long expiry = ((Number) AgentStatusStore.getPairing().expiryState.flow.getValue()).longValue();
        long remaining = expiry - System.currentTimeMillis();
        if (remaining <= 0) {
            PairingManager pairing = AgentStatusStore.getPairing();
            synchronized (pairing) {
                pairing.generateCode();
            }
            expiry = ((Number) AgentStatusStore.getPairing().expiryState.flow.getValue()).longValue();
            remaining = expiry - System.currentTimeMillis();
        }
        StateHolder state = this.remainingSeconds;
        // Integer division truncates toward zero, so 30,500 ms left gives 30 and 999 ms gives 0. A
        // negative value, possible if the new expiry is already past, is clamped to 0.
        int seconds = (int) (remaining / 1000);
        Integer value = seconds < 0 ? 0 : seconds;
        state.updateState(null, value);
    }

    /**
     * Builds new formatters on every call and reads the current time once, so all three strings
     * describe the same instant.
     */
    public final void updateClock() {
        Date date = new Date();
        // The 12-hour pattern has no AM/PM marker, so 13:05 is shown as "01:05" rather than
        // "13:05".
        String format = ((Boolean) this.use24Hour.getValue()).booleanValue() ? "HH:mm" : "hh:mm";
        SimpleDateFormat timeFormat = new SimpleDateFormat(format, Locale.getDefault());
        SimpleDateFormat secFormat = new SimpleDateFormat("ss", Locale.getDefault());
        // Month and day followed by the weekday, fixed to the Chinese locale whatever the device's
        // default locale is.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 E", Locale.CHINA);

        String timeStr = timeFormat.format(date);
        this.timeText.updateState(null, timeStr);

        String secStr = secFormat.format(date);
        this.secondsText.updateState(null, secStr);

        String dateStr = dateFormat.format(date);
        this.dateText.updateState(null, dateStr);
    }
}
