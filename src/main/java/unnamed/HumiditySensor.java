package unnamed;

import android.content.Context;

/** The relative humidity sensor (%) as a sensor source. */
public final class HumiditySensor extends AbstractSensorProbe {
    public HumiditySensor(Context context, String feature, int sensorType, float maxValue) {
        super(context, feature, sensorType, maxValue);
    }
}
