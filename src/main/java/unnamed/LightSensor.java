package unnamed;

import android.content.Context;

/** The light sensor (lx) as a sensor source. */
public final class LightSensor extends AbstractSensorProbe {
    public LightSensor(Context context, String feature, int sensorType, float maxValue) {
        super(context, feature, sensorType, maxValue);
    }
}
