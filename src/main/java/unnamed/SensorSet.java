package unnamed;

import java.util.Map;

public final class SensorSet {
    public final Map sensors;

    public SensorSet(AccelerometerSource accelerometer, TemperatureSource temperature, HumiditySource humidity, LightSource light, ScaledSensorListener magnetic, PressureSource pressure, ProximitySource proximity, LinearAccelerationSource linearAcceleration, GyroscopeSource gyroscope, AudioRecorder microphone, BatterySource battery) {
        // One entry per sensor type; each argument is stored under its fixed type.
        this.sensors = MapUtils.mapOf(new Pair[]{new Pair(SensorType.ACCELEROMETER, accelerometer), new Pair(SensorType.AMBIENT_TEMPERATURE, temperature), new Pair(SensorType.HUMIDITY, humidity), new Pair(SensorType.LIGHT, light), new Pair(SensorType.MAGNETIC, magnetic), new Pair(SensorType.PRESSURE, pressure), new Pair(SensorType.PROXIMITY, proximity), new Pair(SensorType.LINEAR_ACCELERATION, linearAcceleration), new Pair(SensorType.GYROSCOPE, gyroscope), new Pair(SensorType.MICROPHONE, microphone), new Pair(SensorType.DEVICE_BATTERY, battery)});
    }

    /**
     * Never returns null: an unmapped type or an unavailable source yields
     * EmptySensorData.INSTANCE.
     */
    public final SensorDataSink getSensorSource(SensorType type) {
        type.getClass();
        Map map = this.sensors;
        if (map.containsKey(type)) {
            Object source = map.get(type);
            // A type mapped to a null source throws NullPointerException.
            source.getClass();
            if (((SensorSource) source).isAvailable()) {
                Object availableSource = map.get(type);
                availableSource.getClass();
                return ((SensorSource) availableSource).getSink();
            }
        }
        return EmptySensorData.INSTANCE;
    }
}
