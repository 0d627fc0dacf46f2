package unnamed;

import android.content.Context;

/** The gyroscope (rad/s) as a sensor source. */
public final class GyroscopeSensor extends AbstractSensorProbe {
    public GyroscopeSensor(Context context, String feature, int sensorType, float maxValue) {
        super(context, feature, sensorType, maxValue);
    }
}
