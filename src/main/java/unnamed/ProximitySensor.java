package unnamed;

import android.content.Context;

/** The proximity sensor (cm) as a sensor source. */
public final class ProximitySensor extends AbstractSensorProbe {
    public ProximitySensor(Context context, String feature, int sensorType, float maxValue) {
        super(context, feature, sensorType, maxValue);
    }
}
