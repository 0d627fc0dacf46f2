package unnamed;

/** The reading SensorSet gives for a sensor the device lacks: zeros. */
public final class EmptySensorData {
    public static final SensorDataSink INSTANCE = new SensorDataSink(1.0F);

    private EmptySensorData() {
    }
}
