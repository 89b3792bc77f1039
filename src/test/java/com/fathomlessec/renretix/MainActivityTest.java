/*
 * Starts MainActivity through a Robolectric controller and checks it end to end. It reads screen
 * text from its composition, pairs and posts an agent status over HTTP through AgentLinkTest, and
 * clicks panel controls that change style, keep-screen-on and city. It also routes a location
 * permission answer through the result registry and checks state across recreate and the back
 * inputs registered on create. Each test starts from an empty status map and idles the main looper
 * after setup and after every click, so posted work has run before asserting.
 */
package com.fathomlessec.renretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import renretix.AgentLinkTest;
import renretix.AgentStatusStore;
import renretix.CityLocation;

import render.Screen;

import status.WidgetStyle;

/** The app as the host starts it: MainActivity with the clock screen, its panel and its plumbing. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // The status store is static, so it is cleared before setup to keep statuses saved by
        // earlier tests off the screen.
        AgentStatusStore.statusesFlow.j(null, java.util.Collections.emptyMap());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String screen() {
        return activity.composition.screen();
    }

    private void click(String text) {
        // Fails with the target text as the message when nothing on screen matches it.
        assertTrue(text, Screen.click(activity.composition.root(), text));
        idle();
    }

    /**
     * Polls up to 200 times 25 ms apart, idling each time; on failure the current screen text
     * becomes the message.
     */
    private void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(screen(), condition.getAsBoolean());
    }

    @Test
    public void screenShowsTheTimeAndThePlaceholderAndAPostedStatus() throws Exception {
        // The time appears as a description mark rather than as a plain text node.
        assertTrue(screen().contains("desc=\"" + activity.viewModel.timeTextFlow.getValue() + "\""));
        assertTrue(screen().contains("系统就绪"));
        String code = (String) AgentStatusStore.getPairing().codeState.getValue();
        // Pairing with the code currently shown returns a token; the first four characters of the
        // response are skipped before it is parsed as JSON.
        String paired = AgentLinkTest.http("POST", "/api/pair", "{\"code\":\"" + code + "\"}");
        String token = new org.json.JSONObject(paired.substring(4)).getString("token");
        // Posts a running status with a title under that token, and the title is expected to show
        // on screen.
        AgentLinkTest.http("POST", "/api/agent", "{\"token\":\"" + token + "\",\"agent\":\"codex\",\"state\":\"running\",\"title\":\"编译固件\"}");
        await(() -> screen().contains("编译固件"));
    }

    @Test
    public void panelOpensWithTheCodeAndItsControlsAct() {
        // Clicking the date text opens the panel, which shows the pairing code.
        click((String) activity.viewModel.dateTextFlow.getValue());
        assertTrue(screen().contains("desc=\"" + AgentStatusStore.getPairing().codeState.getValue() + "\""));
        click("赛博像素");
        assertEquals(WidgetStyle.CYBERPUNK_PIXEL, activity.viewModel.clockStyleFlow.getValue());
        int flags = activity.getWindow().getAttributes().flags;
        // Keep-screen-on starts set, so the first click on its toggle clears it.
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        click("保持屏幕常亮 (Keep Screen On)");
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        click("北京");
        assertEquals("北京", ((CityLocation) activity.viewModel.cityStateFlow.getValue()).name);
        click("关闭 ✕");
        // Closing removes the close button itself from the screen.
        assertTrue(!screen().contains("关闭 ✕"));
    }

    @Test
    public void permissionResultReachesUseLocationThroughTheRegistry() throws Exception {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(22.55);
        fix.setLongitude(114.06);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        click((String) activity.viewModel.dateTextFlow.getValue());
        click("📍 当前位置");
        // Only the first requested permission is checked, and the result array grants two.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0]);
        shadowOf(activity.getApplication()).grantPermissions(asked);
        // Calling onRequestPermissionsResult directly with the recorded request code checks that
        // the registry routes the answer to location use.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked, new int[] {0, 0});
        await(() -> Boolean.TRUE.equals(activity.viewModel.usingLocation.getValue()));
        // The latitude of the fix, 22.55, becomes the city's.
        assertEquals(22.55, ((CityLocation) activity.viewModel.cityStateFlow.getValue()).lat, 0.0);
    }

    @Test
    public void stateSurvivesARecreate() {
        click((String) activity.viewModel.dateTextFlow.getValue());
        // Opening the panel registers one result key, and recreate must restore the same key with
        // the same request code.
        List<String> keys = new ArrayList<>(activity.resultRegistry.requestCodeForKey.keySet());
        assertEquals(1, keys.size());
        Integer code = activity.resultRegistry.requestCodeForKey.get(keys.get(0));
        Object viewModel = activity.viewModel;
        controller.recreate();
        MainActivity recreated = controller.get();
        idle();
        assertNotSame(activity, recreated);
        // The same view model instance must survive recreate.
        assertSame(viewModel, recreated.viewModel);
        assertEquals(keys, new ArrayList<>(recreated.resultRegistry.requestCodeForKey.keySet()));
        assertEquals(code, recreated.resultRegistry.requestCodeForKey.get(keys.get(0)));
    }

    @Test
    public void backInputsAreRegisteredOnCreateAndFinishTheActivity() {
        app.activity.NavigationEventDispatcher dispatcher =
                (app.activity.NavigationEventDispatcher) activity.getOnBackPressedDispatcher().dispatcher.getValue();
        assertEquals(2, dispatcher.backInputs.inputs.size());
        assertEquals(1000000, dispatcher.backInputs.inputs.get(1).platformPriority);
        // Invoking the first input is expected to finish the activity.
        dispatcher.backInputs.inputs.get(0).onBackInvoked();
        assertTrue(activity.isFinishing());
    }
}
