/*
 * Accepts only magnetic-field sensor events, scales each reading down by a factor of a million,
 * and forwards the array to the sink returned by ensureRegistered. The boolean result tells the
 * caller whether the event was consumed.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;

public final class ScaledSensorListener extends AbstractSensorProbe
{
    @Override public final boolean handleEvent(final SensorEvent event)
    {
        // 判断是不是磁场传感器事件
        if (
                (event == null) ||
                (event.sensor == null) ||
                (event.sensor.getType() != Sensor.TYPE_MAGNETIC_FIELD)
            )
        {
            return false;
        }
        // The values array is changed in place, so other code holding this event sees the scaled
        // readings; for example, 50.0 becomes 0.00005.
        final int xrange = event.values.length;
        for (int i = 0; i < xrange; ++i)
        {
            // 每个分量缩小 1e6 倍
            event.values[i] /= 1_000_000.0f;
        }
        this.ensureRegistered().onSample(event.values);
        return true;
    }

    public ScaledSensorListener
        (
            final Context context,
            final String name,
            final int sensorType,
            final float factor
        )
    {
        super(context, name, sensorType, factor);
    }
}
