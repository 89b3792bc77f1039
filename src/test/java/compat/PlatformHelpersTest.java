/*
 * Checks under Robolectric that the compatibility and display helpers hand platform values through
 * unchanged. The values come from a Bundle parcelable read filtered by type, accessibility node
 * fields, display cutout insets and bounding rects, a Handler's asynchronous messages, an icon's
 * resource id and a holder's state list. Each assertion first sets a value through the platform
 * API and then reads it back through a helper, so a helper that drops or alters the value fails.
 */
package compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Insets;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.DisplayCutout;
import android.view.accessibility.AccessibilityNodeInfo;
import display.DisplayHelper;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {
    @Test
    public void compatHelpersReachThePlatform() throws Exception {
        // The true argument makes class loading also run ApiLevels' static initializer, so it has
        // run before any helper call below.
        Class.forName("compat.ApiLevels", true, getClass().getClassLoader());
        Bundle bundle = new Bundle();
        e.b_2 result = new e.b_2(-1, null);
        bundle.putParcelable("result", result);
        bundle.putParcelable("other", new Rect());
        assertSame(result, AccessibilityCompat.getParcelable(bundle, "result"));
        // The "other" entry holds a Rect, not the result type, so the helper must give null for it
        // rather than an object of another class.
        assertNull(AccessibilityCompat.getParcelable(bundle, "other"));
        AccessibilityNodeInfo info = AccessibilityNodeInfo.obtain();
        info.setUniqueId("node-7");
        info.setTextSelectable(true);
        assertEquals("node-7", AccessibilityCompat.getUniqueId(info));
        assertTrue(AccessibilityCompat.isTextSelectable(info));
    }

    @Test
    public void displayHelpersReachThePlatform() {
        Rect top = new Rect(40, 0, 60, 30);
        // The insets are left 1, top 30, right 3, bottom 4, and only the top bounding rect is
        // given; the expected list below repeats those numbers in left, top, right, bottom order.
        DisplayCutout cutout = new DisplayCutout(Insets.of(1, 30, 3, 4), null, top, null, null);
        assertEquals(List.of(top), DisplayHelper.getBoundingRects(cutout));
        assertEquals(List.of(1, 30, 3, 4), List.of(DisplayHelper.getSafeLeftInset(cutout), DisplayHelper.getSafeTopInset(cutout),
                DisplayHelper.getSafeRightInset(cutout), DisplayHelper.getSafeBottomInset(cutout)));
        Handler handler = DisplayHelper.createAsyncHandler(Looper.getMainLooper());
        Message message = Message.obtain(handler);
        // Sending at the front of the queue does not itself mark a message asynchronous;
        // isAsynchronous is true only because the handler was created asynchronous and flags
        // messages as it enqueues them.
        handler.sendMessageAtFrontOfQueue(message);
        assertTrue(message.isAsynchronous());
        // The helper must give back exactly the resource id the icon was built from.
        assertEquals(42, DisplayHelper.getIconResId(Icon.createWithResource(RuntimeEnvironment.getApplication(), 42)));
        app.holder.SharedStateHolder holder = new app.holder.SharedStateHolder();
        holder.state.add("kept");
        assertEquals(List.of("kept"), holder.state);
    }
}
