package app.clock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Turns the battery broadcast into the view model's battery level (percent) and charging flag.
 */
public final class BatteryReceiver extends BroadcastReceiver {
    public final ClockViewModel viewModel;

    public BatteryReceiver(ClockViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int level = intent.getIntExtra("level", -1);
        int scale = intent.getIntExtra("scale", -1);
        if (level >= 0 && scale > 0) {
            this.viewModel.brightnessLevel.updateState(null, level * 100 / scale);
        }
        // 2 is BATTERY_STATUS_CHARGING and 5 BATTERY_STATUS_FULL.
        int status = intent.getIntExtra("status", -1);
        this.viewModel.showSeconds.updateState(null, status == 2 || status == 5);
    }
}
