/*
 * Reports the phone battery as three sensor values by registering for ACTION_BATTERY_CHANGED
 * broadcasts. The constructor registers at once, and getOutput registers again after stop. Each
 * broadcast overwrites output's values.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * The phone's battery as a sensor source, kept up to date by the battery broadcasts. Its values are
 * what DeviceBatteryModel reads: [0] 1 while charging (drawn reversed), [1] the charge level
 * (0..1), [2] the battery voltage in volts.
 */
public final class SensorProvider extends BroadcastReceiver implements SensorProbe {
    public final SensorDataSink output = new SensorDataSink(1.0F);
    private final Context context;
    private boolean registered;

    public SensorProvider(Context context) {
        this.context = context;
        register();
    }

    private void register() {
        registered = true;
        // The sticky battery intent comes back right away, so a first reading is stored before any
        // new broadcast arrives; null means none is available yet.
        Intent sticky = context.registerReceiver(this, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (sticky != null) {
            onReceive(context, sticky);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The scale defaults to 100, and a zero or negative scale gives level 0 instead of a
        // division. For example, level 45 of scale 100 gives 0.45.
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        float level = scale > 0 ? intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) / (float) scale : 0.0F;
        boolean charging = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0) == BatteryManager.BATTERY_STATUS_CHARGING;
        // EXTRA_VOLTAGE is in millivolts, so 3700 becomes 3.7.
        output.update(new float[]{charging ? 1.0F : 0.0F, level, intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000.0F});
    }

    @Override
    public SensorDataSink getOutput() {
        if (!registered) {
            register();
        }
        return output;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean hasData() {
        return true;
    }

    @Override
    public void stop() {
        // The flag stops unregisterReceiver from being called for a receiver that is not
        // registered, which would throw.
        if (registered) {
            registered = false;
            context.unregisterReceiver(this);
        }
    }
}
