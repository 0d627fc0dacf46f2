package unnamed;

import android.content.Context;

/** The pressure sensor (hPa) as a sensor source. */
public final class BarometerSensor extends AbstractSensorProbe {
    public BarometerSensor(Context context, String feature, int sensorType, float maxValue) {
        super(context, feature, sensorType, maxValue);
    }
}
