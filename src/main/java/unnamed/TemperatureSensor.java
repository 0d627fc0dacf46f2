package unnamed;

import android.content.Context;

/** The ambient temperature sensor (°C) as a sensor source. */
public final class TemperatureSensor extends AbstractSensorProbe {
    public TemperatureSensor(Context context, String feature, int sensorType, float maxValue) {
        super(context, feature, sensorType, maxValue);
    }
}
