/*
 * Checks that the light and temperature sensor parts turn readings from Android's SensorManager
 * into probe outputs and circuit voltages. Robolectric's shadow manager stands in as the device.
 * Where readings are expected, the test declares the system feature and registers the sensor on
 * the shadow before building a probe or circuit; the second test declares nothing and gets an
 * unavailable probe. Events are pushed through the shadow to the registered listeners and then
 * read back, either from the probe's output or, after a solver step, from the parts' pins.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.CircuitSolverTest.*;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import org.junit.After;
import org.junit.Test;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;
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
        // Light and ambient temperature readings both sit in values[0]; the other two entries are
        // zero.
        return SensorEventBuilder.newBuilder(sensor, new float[]{value, 0f, 0f}).build();
    }

    @Test
    public void lightSensorFollowsTheDeviceAndIgnoresOtherSensors() {
        Application app = RuntimeEnvironment.getApplication();
        // The probe is built with this feature name. The next test shows that without the feature
        // the probe reports itself unavailable.
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.sensor.light", true);
        SensorManager manager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        // Registers the sensor so the shadow manager holds a TYPE_LIGHT sensor.
        shadowOf(manager).addSensor(light);

        // Built as the app's Koin definition builds it.
        LightSensor probe = new LightSensor(app, "android.hardware.sensor.light", Sensor.TYPE_LIGHT, 1000f);
        // The probe is available here, with the feature declared and a light sensor registered.
        assertTrue(probe.isAvailable());
        SensorDataSink output = probe.getOutput();

        // The shadow delivers the event to its registered listeners, and the probe's output takes
        // 500 as its first value.
        shadowOf(manager).sendSensorEventToListeners(event(light, 500f));
        assertEquals(500f, output.values[0], 0f);
        assertTrue(probe.hasData());

        // A proximity event is handed to the probe directly. The last light value must stay in
        // place, and hasData then reads false.
        probe.onSensorChanged(event(ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY), 3f));
        assertEquals(500f, output.values[0], 0f);
        assertFalse(probe.hasData());

        // After stop, the probe is no longer among the manager's listeners.
        probe.stop();
        assertFalse(shadowOf(manager).hasListener(probe));
    }

    @Test
    public void aDeviceWithoutTheSensorOffersNone() {
        Application app = RuntimeEnvironment.getApplication();
        LightSensor probe = new LightSensor(app, "android.hardware.sensor.light", Sensor.TYPE_LIGHT, 1000f);
        // Nothing is declared on this application, so the same constructor gives a probe that is
        // not available.
        assertFalse(probe.isAvailable());
    }

    @Test
    public void sensorModelsDriveTheirOutputsFromTheFedReadings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager manager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT), heat = ShadowSensor.newInstance(Sensor.TYPE_AMBIENT_TEMPERATURE);
        for (String feature : new String[]{"light", "ambient_temperature"}) {
            // Both feature names must be declared before the parts can use the sensors.
            shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.sensor." + feature, true);
        }
        shadowOf(manager).addSensor(light);
        shadowOf(manager).addSensor(heat);
        // The project's paths live under the app's files directory; the project only serves as a
        // parameter for Koin's controller.
        String dir = app.getFilesDir() + "/p";
        SimulationProject project = new SimulationProject("p", dir, dir + "/data", "circuit", "misc", "scopes", "thumbnail", "png", "p", false);
        // The editor's controller, asked of Koin as LauncherActivity asks.
        LauncherSaveController controller = KoinJavaComponent.get(LauncherSaveController.class, null,
                () -> ParametersHolderKt.parametersOf(project, false, false));
        // LIGHT is model 0, TEMPERATURE 1, PHOTO_RESISTOR 3 and the 10 kOhm resistor 4. run(0)
        // only loads the circuit, leaving the first poll to the step below.
        CircuitSolverHost host = run(0, part("LIGHT", new int[]{0, 0}, "max_output_voltage", "5.0", "max_light", "-1.0"),
                part("TEMPERATURE", new int[]{0, 192}, "max_output_voltage", "5.0", "max_temperature", "50.0"),
                // 6 V over a photoresistor and 10 kΩ to ground
                part("VOLTAGE", new int[]{1000, 32, 1000, 0, 1000, 64}, "waveform", "DC", "max_voltage", "6.0", "frequency", "40.0", "phase", "0.0", "offset_voltage", "0.0", "duty_cycle", "0.5"),
                part("PHOTO_RESISTOR", new int[]{1032, 64, 1000, 64, 1064, 64}),
                part("RESISTOR", new int[]{1064, 32, 1064, 64, 1064, 0}, "resistance", "10000.0"),
                part("WIRE", new int[]{1032, 0, 1064, 0, 1000, 0}),
                part("GND", new int[]{1000, 0, 1000, 0}));
        // analyze hands each model the controller of its owner, the canvas's context, which needs GL: so by hand.
        for (int i : new int[]{0, 1, 3}) model(host, i).attachController(controller);
        step(host, 1); // the first polls start the listeners
        // The second argument limits delivery to listeners of that sensor, so each reading reaches
        // only its own kind of listener.
        shadowOf(manager).sendSensorEventToListeners(event(light, 250f), light);
        shadowOf(manager).sendSensorEventToListeners(event(heat, -20f), heat);
        // A second step solves the circuit with the readings just fed.
        step(host, 1);
        assertEquals(250f / 1000 * 5, // max_light -1 adopts the sensor's 1000 lx
                model(host, 0).getVoltage(0), 1e-6);
        // −20 °C over max_temperature 50 scales 5 V to −2 V, so a negative temperature gives a
        // negative output.
        assertEquals(-20.0 / 50 * 5, model(host, 1).getVoltage(0), 1e-6);
        // The 10 kOhm resistor's pin 0 is the divider midpoint at (1064, 64): 6 × 1e4 / (1e4 +
        // 3984) ≈ 4.29 V.
        assertEquals(6 * 1e4 / (1e4 + 1e6 / 251), model(host, 4).getVoltage(0), 1e-6); // 1 MΩ / (1 + 250 lx)
        shadowOf(manager).sendSensorEventToListeners(event(light, 0f), light);
        step(host, 1);
        // At 0 lx the divider gives 6 × 1e4 / 1.01e6 ≈ 0.059 V.
        assertEquals(6 * 1e4 / (1e4 + 1e6), model(host, 4).getVoltage(0), 1e-6); // its 1 MΩ in the dark
    }
}
