/*
 * Reads one float sensor value, using the given Android Context.
 */
package unnamed;

import android.content.Context;

public interface SensorReader {
    float readSensorValue(Context context);
}
