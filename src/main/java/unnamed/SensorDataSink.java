package unnamed;

/**
 * The latest reading of one phone sensor, which the sensor models poll each step: values holds the
 * event's values (one per axis), maxValue the sensor's full-scale value, which a model adopts when
 * its own maximum is not set.
 */
public class SensorDataSink {
    public float[] values = new float[3];
    public double maxValue;

    public SensorDataSink(float maxValue) {
        this.maxValue = maxValue;
    }

    public void update(float[] values) {
        this.values = values.clone();
    }

    public void onSample(float[] values) {
        update(values);
    }
}
