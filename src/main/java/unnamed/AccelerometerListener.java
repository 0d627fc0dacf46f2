package unnamed;

import android.content.Context;

/** The linear acceleration sensor (gravity removed) as a sensor source. */
public final class AccelerometerListener extends AbstractSensorProbe {
    public AccelerometerListener(Context context, String feature, int sensorType, float maxValue) {
        super(context, feature, sensorType, maxValue);
    }
}
