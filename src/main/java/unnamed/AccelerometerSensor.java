package unnamed;

import android.content.Context;

/** The accelerometer (gravity included) as a sensor source. */
public final class AccelerometerSensor extends AbstractSensorProbe {
    public AccelerometerSensor(Context context, String feature, int sensorType, float maxValue) {
        super(context, feature, sensorType, maxValue);
    }
}
