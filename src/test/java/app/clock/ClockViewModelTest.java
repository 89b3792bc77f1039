/*
 * Builds the clock view model on the Robolectric application and checks its flows: clock and
 * countdown text, battery-driven values, sorted recent agent statuses with a vibration, and
 * weather fetched over HTTP. Before each test a ForecastServer is started and its base URL is
 * published through a system property for the weather code; the server is stopped afterwards.
 * Asynchronous results are awaited by polling, with the main looper idled between checks.
 */
package app.clock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.VibratorManager;

import forecast.ForecastServer;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import renretix.AgentStatusStore;
import renretix.CityLocation;

import status.AgentState;
import status.AgentStatus;
import status.WeatherData;
import status.WeatherType;

/** The clock view model as the app creates it, with the weather service pointed at the local stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ClockViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ForecastServer forecast;

    @Before
    public void pointWeatherAtStandIn() throws Exception {
        forecast = new ForecastServer(0);
        // Set before any view model is built, so its weather requests go to this server.
        System.setProperty("weather.baseUrl", forecast.baseUrl());
    }

    @After
    public void stop() {
        forecast.stop();
    }

    /**
     * Polls up to 200 times with 25 ms sleeps, about five seconds, idling the main looper each
     * round so posted callbacks run; the final assert fails the test if the condition never held.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void clockAndCountdownTickAfterConstruction() throws Exception {
        ClockViewModel vm = new ClockViewModel(app);
        // Right after construction the time reads as two digits, a colon and two digits, such as
        // 09:05.
        assertTrue(((String) vm.timeTextFlow.getValue()).matches("\\d\\d:\\d\\d"));
        assertTrue(((String) vm.dateTextFlow.getValue()).contains("月"));
        int remaining = (Integer) vm.remainingSecondsFlow.getValue();
        // The countdown starts within (0, 300] seconds.
        assertTrue(remaining > 0 && remaining <= 300);
        // Switches to 12-hour mode and pushes the pairing expiry into the past, so the next tick
        // must show an hour from 1 to 12 and a renewed code.
        vm.use24Hour.updateState(null, false);
        AgentStatusStore.getPairing().expiryFlow.j(null, System.currentTimeMillis() - 1);
        String oldCode = (String) AgentStatusStore.getPairing().codeState.getValue();
        // Advancing 1.1 seconds of main-looper time lets callbacks due within that span run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        int hour = Integer.parseInt(((String) vm.timeTextFlow.getValue()).substring(0, 2));
        assertTrue(hour >= 1 && hour <= 12);
        assertTrue((Integer) vm.remainingSecondsFlow.getValue() > 290);
        // Accepts either a new code or an expiry moved into the future, so the check holds
        // whichever one the renewal changes.
        assertTrue(!oldCode.equals(AgentStatusStore.getPairing().codeState.getValue())
                || (Long) AgentStatusStore.getPairing().expiryState.getValue() > System.currentTimeMillis());
    }

    @Test
    public void batteryBroadcastSetsLevelAndCharging() {
        ClockViewModel vm = new ClockViewModel(app);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 21).putExtra("scale", 50).putExtra("status", 2));
        shadowOf(Looper.getMainLooper()).idle();
        // The assertions expect the percentage in brightnessLevelFlow and charging to turn
        // showSecondsFlow on.
        assertEquals(42, vm.brightnessLevelFlow.getValue());
        assertEquals(true, vm.showSecondsFlow.getValue());
    }

    @Test
    public void recentAgentsAreSortedAndAStateChangeVibrates() throws Exception {
        ClockViewModel vm = new ClockViewModel(app);
        long now = System.currentTimeMillis();
        // Updated 700,000 ms ago, over eleven minutes, so this status is expected to drop out of
        // the recent list.
        AgentStatusStore.saveStatus(new AgentStatus("old", AgentState.ERROR, "t", "m", -1, 0, 0, 0L, now - 700000L, "", "a"));
        AgentStatusStore.saveStatus(new AgentStatus("done", AgentState.SUCCESS, "t", "m", -1, 0, 0, 0L, now, "", "b"));
        AgentStatusStore.saveStatus(new AgentStatus("ask", AgentState.WAITING, "t", "m", -1, 0, 0, 0L, now - 1000L, "", "c"));
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder agents = new StringBuilder();
        for (Object status : (List) vm.recentAgents.getValue()) {
            agents.append(((AgentStatus) status).agent).append(' ');
        }
        // ask must come before done, other agents may appear around them, and old must be absent.
        assertTrue(agents.toString(), agents.toString().matches("(.* )?ask (.* )?done .*") && !agents.toString().contains("old"));
        VibratorManager vibrators = (VibratorManager) app.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
        // A state change is expected to vibrate with the pattern 0, 60, 60, 60 ms: no delay, then
        // on and off in turn.
        assertArrayEquals(new long[] {0L, 60L, 60L, 60L}, shadowOf(vibrators.getDefaultVibrator()).getPattern());
    }

    @Test
    public void weatherComesFromTheServiceAndFallsBackOnFailure() throws Exception {
        ClockViewModel vm = new ClockViewModel(app);
        // The server's first answer is expected to carry 18.4 degrees, rain and 72 percent
        // humidity.
        await(() -> ((WeatherData) vm.weatherStateFlow.getValue()).temperature == 18.4);
        WeatherData shanghai = (WeatherData) vm.weatherStateFlow.getValue();
        assertEquals(WeatherType.RAINY, shanghai.weatherType);
        assertEquals(72, shanghai.humidity);
        // A point at latitude -80 is expected to make the fetch fail, and the fallback is
        // recognised by its city name and 22.0 degrees.
        vm.cityState.updateState(null, new CityLocation("南极", -80.0, 0.0));
        vm.refreshWeather();
        await(() -> ((WeatherData) vm.weatherStateFlow.getValue()).cityName.equals("南极"));
        assertEquals(22.0, ((WeatherData) vm.weatherStateFlow.getValue()).temperature, 0.0);
    }

    @Test
    public void savedCityIsRestoredAndFetched() throws Exception {
        ClockViewModel first = new ClockViewModel(app);
        first.cityState.updateState(null, new CityLocation("东京", 35.6762, 139.6503));
        // Saving in one view model and building a second checks that construction reads the saved
        // city back.
        first.saveWeatherCity();
        ClockViewModel vm = new ClockViewModel(app);
        assertEquals(new CityLocation("东京", 35.6762, 139.6503), vm.cityStateFlow.getValue());
        // The restored city's weather is expected to come back from the server as NIGHT_CLEAR.
        await(() -> ((WeatherData) vm.weatherStateFlow.getValue()).weatherType == WeatherType.NIGHT_CLEAR);
    }

    /** A geocoder that knows one place, for every Geocoder the app makes. */
    @Implements(Geocoder.class)
    public static class OnePlaceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.CHINA);
            // Only latitude is compared: within 0.1 of 39.95 gives the locality, and anything else
            // gives an address with a null locality.
            address.setLocality(Math.abs(latitude - 39.95) < 0.1 ? "北京市" : null);
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = OnePlaceGeocoder.class)
    public void currentLocationIsNamedAndItsWeatherFetched() throws Exception {
        // Fine location is granted first, so the view model can read the last known fix without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(39.95);
        fix.setLongitude(116.35);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        // The prefs start with another city and location use switched on, so the test shows the
        // located name replacing the stored one and being written back.
        app.getSharedPreferences("pixel_clock_prefs", 0).edit().putString("weather_city_name", "上海")
                .putBoolean("weather_using_location", true).commit();
        ClockViewModel vm = new ClockViewModel(app);
        await(() -> ((CityLocation) vm.cityStateFlow.getValue()).name.equals("北京市"));
        // 6.2 degrees is expected from the server for the located coordinates.
        await(() -> ((WeatherData) vm.weatherStateFlow.getValue()).temperature == 6.2);
        assertEquals(true, vm.usingLocation.getValue());
        assertEquals("北京市", vm.prefs.getString("weather_city_name", null));
    }
}
