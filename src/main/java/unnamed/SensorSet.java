/*
 * Holds one probe per sensor kind and hands out a probe's data output only when that probe reports
 * itself available; otherwise it returns a shared empty source. The map is built once in the
 * constructor and never changed.
 */
package unnamed;

import java.util.Map;

public final class SensorSet {
    public final Map<SensorType, SensorProbe> sensors;

    public SensorSet(SensorProbe accelerometer, SensorProbe temperature, SensorProbe humidity, SensorProbe light, SensorProbe magnetic, SensorProbe pressure, SensorProbe proximity, SensorProbe linearAcceleration, SensorProbe gyroscope, SensorProbe microphone, SensorProbe battery) {
        // Each argument gets its own SensorType key, and all eleven keys are distinct, so no entry
        // overwrites another.
        this.sensors = kotlin.collections.MapsKt.mapOf(new kotlin.Pair[]{new kotlin.Pair(SensorType.ACCELEROMETER, accelerometer), new kotlin.Pair(SensorType.AMBIENT_TEMPERATURE, temperature), new kotlin.Pair(SensorType.HUMIDITY, humidity), new kotlin.Pair(SensorType.LIGHT, light), new kotlin.Pair(SensorType.MAGNETIC, magnetic), new kotlin.Pair(SensorType.PRESSURE, pressure), new kotlin.Pair(SensorType.PROXIMITY, proximity), new kotlin.Pair(SensorType.LINEAR_ACCELERATION, linearAcceleration), new kotlin.Pair(SensorType.GYROSCOPE, gyroscope), new kotlin.Pair(SensorType.MICROPHONE, microphone), new kotlin.Pair(SensorType.DEVICE_BATTERY, battery)});
    }

    public final SensorDataSink getSensorSource(SensorType type) {
        type.getClass();
        Map map = this.sensors;
        // A null probe under a present key throws NullPointerException at the getClass check;
        // missing or unavailable probes yield EmptySensorData.INSTANCE.
        if (map.containsKey(type)) {
            Object source = map.get(type);
            source.getClass();
            if (((SensorProbe) source).isAvailable()) {
                Object availableSource = map.get(type);
                availableSource.getClass();
                return ((SensorProbe) availableSource).getOutput();
            }
        }
        return EmptySensorData.INSTANCE;
    }
}
