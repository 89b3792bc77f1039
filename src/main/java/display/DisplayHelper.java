/*
 * Gathers static pass-throughs to Android display and handler APIs, so callers reach cutout
 * geometry, asynchronous handlers and icon resource ids through one class; each method forwards
 * its argument and returns the platform result unchanged.
 */
package display;

import android.graphics.drawable.Icon;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;

import java.util.List;

public abstract class DisplayHelper {

    public static List getBoundingRects(DisplayCutout cutout) {
        return cutout.getBoundingRects();
    }

    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * The argument is cast to Icon, so passing any other type throws ClassCastException.
     */
    public static int getIconResId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static int getSafeTopInset(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static int getSafeBottomInset(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int getSafeLeftInset(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getSafeRightInset(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }
}
