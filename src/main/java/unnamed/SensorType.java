package unnamed;

/** The phone's sensors a circuit can read (SensorSet maps each to its source). */
public enum SensorType {
    ACCELEROMETER, AMBIENT_TEMPERATURE, HUMIDITY, LIGHT, MAGNETIC, PRESSURE, PROXIMITY, LINEAR_ACCELERATION,
    GYROSCOPE, MICROPHONE, DEVICE_BATTERY, GRAVITY,
}
