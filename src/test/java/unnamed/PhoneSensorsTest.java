package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import org.junit.After;
import org.junit.Test;
import org.koin.core.context.DefaultContextExtKt;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/** The phone's sensors as circuit inputs: the sensor manager's shadow is the device. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSensorsTest {
    /** Each test's application starts Koin anew. */
    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }


    private static SensorEvent event(Sensor sensor, float value) {
        return SensorEventBuilder.newBuilder(sensor, new float[]{value, 0f, 0f}).build();
    }

    @Test
    public void lightSensorFollowsTheDeviceAndIgnoresOtherSensors() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.sensor.light", true);
        SensorManager manager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(manager).addSensor(light);

        // Built as the app's Koin definition builds it.
        LightSensor probe = new LightSensor(app, "android.hardware.sensor.light", Sensor.TYPE_LIGHT, 1000f);
        assertTrue(probe.isAvailable());
        SensorDataSink output = probe.getOutput();

        shadowOf(manager).sendSensorEventToListeners(event(light, 500f));
        assertEquals(500f, output.values[0], 0f);
        assertTrue(probe.hasData());

        probe.onSensorChanged(event(ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY), 3f));
        assertEquals(500f, output.values[0], 0f);
        assertFalse(probe.hasData());

        probe.stop();
        assertFalse(shadowOf(manager).hasListener(probe));
    }

    @Test
    public void aDeviceWithoutTheSensorOffersNone() {
        Application app = RuntimeEnvironment.getApplication();
        LightSensor probe = new LightSensor(app, "android.hardware.sensor.light", Sensor.TYPE_LIGHT, 1000f);
        assertFalse(probe.isAvailable());
    }
}
