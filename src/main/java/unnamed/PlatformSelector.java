/*
 * Picks a SensorReader once at construction: Api34Reader.INSTANCE on API level 34 and above,
 * Placement.LEGACY below that. The choice stays fixed for the object's lifetime.
 */
package unnamed;

import android.os.Build;

public final class PlatformSelector implements PlatformFeature {
    public final SensorReader selected;

    public PlatformSelector() {
        SensorReader sensorReader;
        if (Build.VERSION.SDK_INT >= 34) {
            sensorReader = Api34Reader.INSTANCE;
        } else {
            sensorReader = Placement.LEGACY;
        }
        this.selected = sensorReader;
        Lists.listOf(new Integer[0]);
    }
}
