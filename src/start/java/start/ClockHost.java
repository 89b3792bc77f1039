/*
 * Drives MainActivity under Robolectric as an interactive session. The forecast server's base URL
 * is put in the weather.baseUrl property, the activity is set up, and the screen is printed at the
 * start and on every composition change. A daemon thread queues trimmed lines from standard input.
 * The test thread loops: it advances the main looper by 100 ms, sleeps 100 ms, then handles at
 * most one queued command. Only a quit command or a read error ends the loop; the end of input
 * queues nothing.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.fathomlessec.renretix.MainActivity;

import forecast.ForecastServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import render.Screen;

/**
 * Runs the app as a user does: MainActivity under Robolectric, with the agent servers on 8888 and
 * 8889 and the weather from the local forecast stand-in. The screen is printed whenever it changes;
 * standard input acts as the user: "click TEXT", "grant" / "deny" (the open permission request),
 * "location LAT LON" (a location fix), "screen", "quit".
 */
@RunWith(RobolectricTestRunner.class)
public class ClockHost {
    @Test
    public void run() throws Exception {
        ForecastServer forecast = new ForecastServer(0);
        // Set before the activity is built, so anything read during setup already sees it.
        System.setProperty("weather.baseUrl", forecast.baseUrl());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.composition.onChange = () -> print(activity);
        print(activity);
        ConcurrentLinkedQueue<String> commands = new ConcurrentLinkedQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    commands.add(line.trim());
                }
            } catch (Exception e) {
                // A read error queues quit, so the main loop still ends and tears down.
                commands.add("quit");
            }
        });
        reader.setDaemon(true);
        reader.start();
        while (true) {
            // App work posted to the main looper runs only when it is idled here. The real sleep
            // gives the reader and server threads time between passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            String command = commands.poll();
            // Blank lines are dropped without a hint.
            if (command == null || command.isEmpty()) {
                continue;
            }
            if (command.equals("quit")) {
                break;
            } else if (command.equals("screen")) {
                print(activity);
            } else if (command.startsWith("click ")) {
                // The text after the six characters of "click ".
                String text = command.substring(6);
                if (!Screen.click(activity.composition.root(), text)) {
                    System.out.println("(nothing clickable shows \"" + text + "\")");
                }
            } else if (command.equals("grant") || command.equals("deny")) {
                // Answered through the activity's result path for the open request, as Android does.
                ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
                ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
                // Both a started activity-for-result and a recorded permission request are needed
                // to answer; otherwise the command is reported and skipped.
                if (request == null || asked == null) {
                    System.out.println("(no permission request is open)");
                    continue;
                }
                // A new int array is all zeros, which is PERMISSION_GRANTED. So grant leaves it as
                // is and deny fills it with PERMISSION_DENIED.
                int[] results = new int[asked.requestedPermissions.length];
                if (command.equals("grant")) {
                    // Granting also marks the permissions as held by the application, so later
                    // permission checks pass.
                    shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
                } else {
                    java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
                }
                // The names and results go under the extras that Android uses for a
                // permission-request result.
                Intent data = new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
                shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
            } else if (command.startsWith("location ")) {
                // Expects "location LAT LON"; a missing or non-numeric part throws out of run.
                String[] parts = command.split("\\s+");
                Location fix = new Location(LocationManager.NETWORK_PROVIDER);
                fix.setLatitude(Double.parseDouble(parts[1]));
                fix.setLongitude(Double.parseDouble(parts[2]));
                fix.setTime(System.currentTimeMillis());
                // The fix is stored only as the network provider's last known location.
                shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                        .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
                System.out.println("(location fix " + parts[1] + ", " + parts[2] + ")");
            } else {
                System.out.println("(commands: click TEXT, grant, deny, location LAT LON, screen, quit)");
            }
        }
        // The activity is taken down through its lifecycle before the forecast server stops.
        controller.pause().stop().destroy();
        forecast.stop();
    }

    private static void print(MainActivity activity) {
        System.out.println("===== screen =====");
        System.out.print(activity.composition.screen());
        System.out.flush();
    }
}
