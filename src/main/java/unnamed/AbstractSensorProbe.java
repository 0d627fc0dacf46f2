/*
 * Wraps one Android hardware sensor as a probe whose readings flow into a SensorDataSink. The
 * constructor decides availability from a system feature string and a default sensor. getOutput
 * registers this object as the listener on first use, and onSensorChanged passes each event
 * through handleEvent into the sink. stop unregisters and clears both flags, so the next getOutput
 * registers again.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public abstract class AbstractSensorProbe implements SensorEventListener, SensorProbe {
    public boolean isAvailable;
    public final SensorDataSink sensorValues;
    public SensorManager sensorManager;
    public Sensor sensor;
    public boolean sensorListenerRegistered;
    public boolean hasSensorEvent;

    public AbstractSensorProbe(Context context, String sensorType, int sensorDelay, float sensorAccuracy) {
        SensorDataSink output = new SensorDataSink(sensorAccuracy);
        this.sensorValues = output;
        PackageManager pm = context.getPackageManager();
        // Calling getClass() throws NullPointerException on a null reference; the same idiom
        // recurs below.
        pm.getClass();
        this.isAvailable = pm.hasSystemFeature(sensorType);
        if (this.isAvailable) {
            Object ensureRegistered = context.getSystemService("sensor");
            ensureRegistered.getClass();
            this.sensorManager = (SensorManager) ensureRegistered;
            // The third constructor argument is what picks the sensor type here; a device without
            // such a sensor leaves isAvailable false.
            this.sensor = this.sensorManager.getDefaultSensor(sensorDelay);
            this.isAvailable = this.sensor != null;
        }
    }

    @Override
    public final SensorDataSink getOutput() {
        return this.ensureRegistered();
    }

    @Override
    public final boolean isAvailable() {
        return this.isAvailable;
    }

    @Override
    public final boolean hasData() {
        return this.hasSensorEvent;
    }

    @Override
    public final void stop() {
        if (this.sensorManager != null) {
            this.sensorManager.unregisterListener(this, this.sensor);
        }
        this.sensorListenerRegistered = false;
        this.hasSensorEvent = false;
    }

    /**
     * Registers at most once until stop. registerListener's boolean result is stored, so a refused
     * registration is tried again on the next call.
     */
    public final SensorDataSink ensureRegistered() {
        if (!this.sensorListenerRegistered) {
            if (!this.sensorListenerRegistered) {
                if (this.sensorManager != null) {
                    // Rate 1 is SensorManager.SENSOR_DELAY_GAME.
                    this.sensorListenerRegistered = this.sensorManager.registerListener(this, this.sensor, 1);
                } else {
                    this.sensorListenerRegistered = false;
                }
            }
        }
        return this.sensorValues;
    }

    public boolean handleEvent(SensorEvent sensorEvent) {
        // Only events whose sensor type matches this probe's sensor reach the sink; anything else
        // returns false.
        if (sensorEvent != null && sensorEvent.sensor != null && sensorEvent.sensor.getType() == this.sensor.getType()) {
            SensorDataSink s = this.ensureRegistered();
            float[] vals = sensorEvent.values;
            vals.getClass();
            s.update(vals);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Reflects only the latest event, so a non-matching event sets hasData back to false.
        this.hasSensorEvent = this.handleEvent(sensorEvent);
        return;
    }
}
