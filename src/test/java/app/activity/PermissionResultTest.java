/*
 * Checks the location-permission request through MainActivity's result registry. The first test
 * renders the settings panel in its own Composition and clicks the location button. It expects a
 * request for fine and coarse location, a single call to onUseLocation once the grant comes back,
 * and no registry callbacks left after dispose. The second test registers a launcher directly.
 * With the permissions already held, no system request is made and the result map arrives on a
 * later looper pass. A result that arrives while the key is unregistered is kept and delivered
 * when the key registers again.
 */
package app.activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;

import app.agent.SessionScreens;

import com.fathomlessec.renretix.MainActivity;

import coroutines.s_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import render.Composition;
import render.Screen;

import renretix.CityLocation;

import status.WidgetStyle;

/** The location-permission request of the settings panel, through the activity's result registry. */
@RunWith(RobolectricTestRunner.class)
public class PermissionResultTest {
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * The text the location button shows.
     */
    private static final String LOCATION_BUTTON = "\u5f53\u524d\u4f4d\u7f6e";

    /**
     * Runs everything posted to the main looper, including delivered results.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void locationButtonAsksAndTheGrantReachesOnUseLocation() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An array, so the lambda can count its calls.
        int[] used = {0};
        Function0<Object> onUseLocation = () -> {
            used[0]++;
            return kotlin.Unit.INSTANCE;
        };
        Function0<Object> none = () -> kotlin.Unit.INSTANCE;
        Function1<Object, Object> ignore = value -> kotlin.Unit.INSTANCE;
        Composition composition = new Composition(activity, (Function2<Object, Object, Object>) (composer, changed) -> {
            SessionScreens.renderSettings("192.168.1.20:8888", 0, "123456", 60, 0, none, none, WidgetStyle.TRAFFIC_LIGHT, ignore,
                    true, ignore, false, ignore, new CityLocation("Shanghai", 31.2304, 121.4737), ignore, none, ignore, none,
                    onUseLocation, t0.j_2.a, (s_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        composition.start();

        assertTrue(composition.screen(), Screen.click(composition.root(), LOCATION_BUTTON));
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(LOCATION, request.requestedPermissions);
        // Asking alone must not call onUseLocation.
        assertEquals(0, used[0]);

        shadowOf(activity.getApplication()).grantPermissions(LOCATION);
        // Called with the recorded request code, so the result is routed through the activity's
        // registry to the button's callback.
        activity.onRequestPermissionsResult(request.requestCode, LOCATION, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(1, used[0]);
        composition.dispose();
        // Disposing the composition removes its registration from the registry.
        assertTrue(activity.resultRegistry.callbacks.isEmpty());
    }

    @Test
    public void alreadyGrantedIsDeliveredByTheResultTask() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(LOCATION);
        List<Object> results = new ArrayList<>();
        kotlin.jvm.functions.Function1<Object, Object> record = result -> results.add(result);
        ResultRegistry registry = activity.resultRegistry;
        ResultRegistry.Launcher launcher = registry.register("key", new a3.c_2(19), new ResultCallback((runtime.MutableValue) () -> record));

        launcher.launch(LOCATION);
        // With both permissions held, the launch makes no system request.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // The result is posted, not delivered during launch.
        assertTrue(results.isEmpty());
        idle();
        assertEquals(1, results.size());
        Map<?, ?> granted = (Map<?, ?>) results.get(0);
        assertEquals(Boolean.TRUE, granted.get(Manifest.permission.ACCESS_FINE_LOCATION));
        assertEquals(Boolean.TRUE, granted.get(Manifest.permission.ACCESS_COARSE_LOCATION));

        // Unregistered while launched (as when the screen goes away): the result is kept until
        // the key registers again.
        launcher.launch(LOCATION);
        launcher.unregister();
        idle();
        // With the callback gone, nothing more is delivered.
        assertEquals(1, results.size());
        assertEquals(granted, registry.parsedResults.get("key"));
        // Registering the key again delivers the kept result at once, without idling, and clears
        // it from parsedResults.
        registry.register("key", new a3.c_2(19), new ResultCallback((runtime.MutableValue) () -> record));
        assertEquals(granted, results.get(1));
        assertTrue(registry.parsedResults.isEmpty());
    }
}
