/*
 * Loads passives, sources, net labels and a fuse from circuit-file strings through
 * CircuitSolverTest's helpers and runs the solver host for a set number of steps. It then compares
 * pin voltages, currents and model state with values worked out by hand. A reading taken right
 * after a step holds the solve made at that step's start, so the time-dependent checks use simTime
 * minus timeStep. The fuse test opens a headless libGDX application before its circuits run and
 * exits it at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.CircuitSolverTest.model;
import static unnamed.CircuitSolverTest.part;
import static unnamed.CircuitSolverTest.run;
import static unnamed.CircuitSolverTest.step;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;
import com.calvadex.circuitsimulator.model.circuit.FuseModel;
import com.calvadex.circuitsimulator.model.circuit.NtcThermistorModel;
import com.calvadex.circuitsimulator.model.circuit.WobbulatorModel;

import java.util.stream.Stream;

import org.junit.Test;

/** Passives, wires, grounds, net labels and sources, loaded from the circuit file and run by the solver host. */
public class PassivesAndSourcesTest {

    /** A source with its minus pin at (0, 0) and its plus pin at (0, 64). */
    static String source(String waveform, String... data) {
        // Properties travel as flat key/value pairs, so the waveform pair goes first and the
        // caller's pairs are copied after it. For example, source("DC", "max_voltage", "5.0")
        // gives waveform, DC, max_voltage, 5.0.
        String[] all = new String[data.length + 2];
        all[0] = "waveform";
        all[1] = waveform;
        System.arraycopy(data, 0, all, 2, data.length);
        return part("VOLTAGE", new int[]{0, 32, 0, 0, 0, 64}, all);
    }

    @Test
    public void aThermistorsEditedResistanceComesBackWhenTheCircuitIsReopened() throws Exception {
        // These are the thermistor's properties in the flat key/value form that part takes, as a
        // saved file holds them.
        String[] saved = {"resistance_at_25", "10000.0", "resistance_at_50", "3605.0", "use_sensor", "false", "temperature", "21.0"};
        BaseCircuitModel ntc = model(run(1, part("NTC_THERMISTOR", new int[]{0, 32, 0, 0, 0, 64}, saved)), 0);
        // The editable resistance is the model's LabelAttribute. get() throws if the thermistor
        // lists none.
        ModelAttribute resistance = ntc.getProperties().stream().filter(a -> a instanceof LabelAttribute).findFirst().get();
        resistance.value = 4700;
        // applyProperty pushes the edited 4700 into the model before it is serialized.
        ntc.applyProperty(resistance);
        // The serialized map is flattened back to key, value, key, value, so the reopened
        // thermistor is built from exactly what was saved.
        saved = ntc.serializeProperties().entrySet().stream().flatMap(e -> Stream.of(e.getKey(), e.getValue())).toArray(String[]::new);
        assertEquals(4700, ((NtcThermistorModel) model(run(1, part("NTC_THERMISTOR", new int[]{0, 32, 0, 0, 0, 64}, saved)), 0)).resistance, 1e-6);
    }

    @Test
    public void anFmSourceWithASignalOfZeroHertzGivesItsCarrierSwungByTheDeviation() throws Exception {
        // The assertion below expects the carrier plus the full deviation, 1000 + 200 = 1200 Hz,
        // at 5 V peak.
        CircuitSolverHost host = run(7, part("FM", new int[]{0, 0, 0, -32}, "carrier_frequency", "1000.0", "signal_frequency", "0.0",
                "deviation_frequency", "200.0", "max_output_voltage", "5.0"),
                part("RESISTOR", new int[]{0, 0, 0, -32, 0, 32}, "resistance", "1000.0"), part("GND", new int[]{0, 32, 0, 32}));
        // The pin holds the voltage of the last step, solved at its start.
        double t = host.engine.simTime - host.engine.timeStep;
        // The tolerance of 1e-9 demands that the phase follow 2π·1200·t exactly at the step's
        // start time.
        assertEquals(5 * Math.sin(2 * Math.PI * 1200 * t), model(host, 0).getVoltage(0), 1e-9);
    }

    @Test
    public void rcChargesToSixtyThreePercentAfterOneTimeConstant() throws Exception {
        // 5 V through 1 kOhm into 0.5 uF: RC = 0.5 ms = 100 steps of 5 us.
        CircuitSolverHost host = run(100, source("DC", "max_voltage", "5.0"),
                part("RESISTOR", new int[]{32, 64, 0, 64, 64, 64}, "resistance", "1000.0"),
                part("CAPACITOR", new int[]{64, 32, 64, 64, 64, 0}, "capacitance", "5.0E-7"),
                part("WIRE", new int[]{32, 0, 64, 0, 0, 0}),
                part("GND", new int[]{0, 0, 0, 0}));
        // simTime must be exactly 100 steps, so the reading lands on one RC time constant.
        assertEquals(100 * host.engine.timeStep, host.engine.simTime, 1e-9);
        // Capacitor pin 0 is the charging node at (64, 64); pin 1 at (64, 0) is wired to ground.
        double v = model(host, 2).getVoltage(0);
        // 1 − e^−1 ≈ 0.632 of 5 V is about 3.16 V; the 0.02 V tolerance allows for the discrete
        // steps.
        assertEquals(0.632 * 5, v, 0.02);
        // The capacitor's current equals the resistor's: the rest of the 5 V across 1 kOhm, for
        // example (5 − 3.16) / 1000 ≈ 1.84 mA.
        assertEquals((5 - v) / 1000, model(host, 2).getCurrent(), 1e-9);
    }

    @Test
    public void acSourceFollowsItsSineWithRmsOfPeakOverRootTwo() throws Exception {
        // 10 V peak at 1 kHz across 1 kOhm: one period is 200 steps; each solve is at the step's start time.
        CircuitSolverHost host = run(0, source("AC", "max_voltage", "10.0", "frequency", "1000.0"),
                part("RESISTOR", new int[]{0, 32, 0, 64, 0, 0}, "resistance", "1000.0"),
                part("GND", new int[]{0, 0, 0, 0}));
        // The sum of squares is taken over exactly one period to get the RMS.
        double sum = 0;
        for (int i = 0; i < 200; i++) {
            // Stepping one at a time lets each solve be checked against its own start time.
            step(host, 1);
            double v = model(host, 1).getVoltage(0);
            // The step just taken was solved at simTime − timeStep; for i = 0 that is t = 0, so v
            // = 0.
            assertEquals(10 * Math.sin(2 * Math.PI * 1000 * (host.engine.simTime - host.engine.timeStep)), v, 1e-6);
            assertEquals(v / 1000, model(host, 1).getCurrent(), 1e-9);
            sum += v * v;
        }
        // 200 steps of 5 us end at 1 ms, one full period.
        assertEquals(1e-3, host.engine.simTime, 1e-9);
        // Over a whole period, equally spaced samples of sin² average exactly 1/2, so the RMS is
        // 10/√2 ≈ 7.07 V to within 1e-6.
        assertEquals(10 / Math.sqrt(2), Math.sqrt(sum / 200), 1e-6);
    }

    @Test
    public void aWobbulatorResetOnItsWayDownSweepsUpAgainFromItsLowest() throws Exception {
        // 20 Hz to 4 kHz in 10 ms: 1000 steps of 10 us up, then down.
        CircuitSolverHost host = run(0, part("WOBBULATOR", new int[]{0, 0, 0, -64}, "max_voltage", "5.0", "max_frequency", "4000.0",
                "min_frequency", "20.0", "sweep_time", "0.01"));
        // With 10 us steps, the 10 ms sweep takes 1000 steps in each direction.
        host.engine.timeStep = 1e-5;
        // 1500 steps are 15 ms, halfway back down, so the direction reads −1.
        step(host, 1500);
        WobbulatorModel wobbulator = (WobbulatorModel) model(host, 0);
        assertEquals(-1, wobbulator.getSweepDirection());
        // The reset comes mid-way down; afterwards the sweep must start upward from min_frequency.
        host.reset();
        step(host, 100);
        // 100 steps are 1 ms, a tenth of the sweep. A logarithmic sweep over the 4000/20 = 200
        // ratio gives 20 · 200^0.1 ≈ 34 Hz.
        assertEquals(20 * Math.pow(200, 0.1), wobbulator.getCurrentFrequency(), 1.0);
    }

    @Test
    public void dependentSourcesFollowTheirControl() throws Exception {
        // 5 V -> VCVS (gain 2) gives 10 V -> 1 kOhm feeds 10 mA into a CCCS (gain 3) -> 30 mA into 1 kOhm.
        CircuitSolverHost host = run(3, source("DC", "max_voltage", "5.0"),
                part("VCVS", new int[]{50, 32, 0, 64, 0, 0, 100, 64, 0, 0}, "gain", "2.0"),
                part("RESISTOR", new int[]{150, 64, 100, 64, 200, 64}, "resistance", "1000.0"),
                part("CCCS", new int[]{250, 32, 200, 64, 0, 0, 0, 0, 300, 64}, "gain", "3.0"),
                part("RESISTOR", new int[]{300, 32, 300, 64, 0, 0}, "resistance", "1000.0"),
                part("GND", new int[]{0, 0, 0, 0}));
        // An errorCode of 0 means the solve raised none of the codes the other tests expect, such
        // as 9 for a blown fuse.
        assertEquals(0, host.engine.errorCode);
        // VCVS pin 2 is its output at (100, 64): 2 × 5 V.
        assertEquals(10.0, model(host, 1).getVoltage(2), 1e-6);
        // The CCCS's control branch carries 10 V / 1 kOhm = 10 mA, and gain 3 makes 30 mA.
        assertEquals(0.03, model(host, 3).getCurrent(), 1e-9);
        // 30 mA through the second 1 kOhm to ground at (0, 0) puts 30 V on its pin 0 at (300, 64).
        assertEquals(30.0, model(host, 4).getVoltage(0), 1e-6);
    }

    @Test
    public void fuseOpensPastItsRating() throws Exception {
        // The solver logs the blown fuse through the canvas's libGDX application.
        HeadlessApplication app = new HeadlessApplication(new ApplicationAdapter() { });
        // A 10 ohm load draws 5 / 10.063 ≈ 0.497 A, under the 1 A rating. A 1 ohm load draws 5 /
        // 1.063 ≈ 4.7 A and blows the fuse.
        for (String load : new String[]{"10.0", "1.0"}) {
            CircuitSolverHost host = run(3, source("DC", "max_voltage", "5.0"),
                    part("FUSE", new int[]{32, 64, 0, 64, 64, 64}, "resistance", "0.063", "max_current", "1.0"),
                    part("RESISTOR", new int[]{64, 32, 64, 64, 0, 0}, "resistance", load),
                    part("GND", new int[]{0, 0, 0, 0}));
            FuseModel fuse = (FuseModel) model(host, 1);
            boolean over = load.equals("1.0");
            // blown is already set by the 3 steps inside run.
            assertEquals(over, fuse.blown);
            // Error code 9 comes with the blown fuse; the intact case reports none.
            assertEquals(over ? 9 : 0, host.engine.errorCode);
            step(host, 1);
            // A blown fuse passes nothing. An intact one passes 5 V over the 10 ohm load plus its
            // own 0.063 ohm.
            assertEquals(over ? 0 : 5 / 10.063, fuse.getCurrent(), 1e-6);
            // A reset puts a new fuse in: it conducts again, and blows again at once when over.
            host.reset();
            step(host, 1);
            assertEquals(over ? 9 : 0, host.engine.errorCode);
        }
        // Exits the headless application opened before the loop.
        app.exit();
    }

    @Test
    public void netLabelsOfOneNameJoinTheirNodes() throws Exception {
        // The source's plus pin is labelled N; a resistor hangs on another N, a third on M.
        CircuitSolverHost host = run(3, source("DC", "max_voltage", "5.0"), part("GND", new int[]{0, 0, 0, 0}),
                part("NET_LABEL", new int[]{0, 64, 0, 64}, "label", "N"),
                part("NET_LABEL", new int[]{200, 64, 200, 64}, "label", "N"),
                part("RESISTOR", new int[]{200, 32, 200, 64, 200, 0}, "resistance", "1000.0"),
                part("GND", new int[]{200, 0, 200, 0}),
                part("NET_LABEL", new int[]{300, 64, 300, 64}, "label", "M"),
                part("RESISTOR", new int[]{300, 32, 300, 64, 300, 0}, "resistance", "1000.0"),
                part("GND", new int[]{300, 0, 300, 0}));
        assertEquals(0, host.engine.errorCode);
        // Resistor 4's pin 0 sits on the second N label, so it gets the source's 5 V and carries 5
        // V / 1 kOhm = 5 mA.
        assertEquals(5.0, model(host, 4).getVoltage(0), 1e-6);
        assertEquals(0.005, model(host, 4).getCurrent(), 1e-9);
        // The label M joins nothing else, so resistor 7 is tied only to its ground and reads 0 V.
        assertEquals(0.0, model(host, 7).getVoltage(0), 1e-6);
    }
}
