package unnamed;

/**
 * A phone sensor source: SensorSet hands its output to the sensor models while it is available.
 * A sensor model reads it once it is enabled (the device has it) and selected (its readings have
 * started; the first poll registers the listener).
 */
public interface SensorProbe {
    SensorDataSink getOutput();

    boolean isAvailable();

    boolean hasData();

    void stop();

    default boolean isEnabled() {
        return isAvailable();
    }

    default boolean isSelected() {
        return hasData();
    }
}
