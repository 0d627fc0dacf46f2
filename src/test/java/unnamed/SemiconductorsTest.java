/*
 * Builds small circuits from saved-circuit strings around one semiconductor part at index 0 and
 * checks its pin voltages, currents or state after a fixed number of solver steps. rail and r
 * shorten a custom-voltage rail and a resistor between two points. drop wires a supply, a series
 * resistor and a part to ground and returns the part's terminal 0 to 1 voltage. Expected values
 * are simple hand figures: forward drops, saturation and cut-off, divider and gain arithmetic, and
 * the 555's astable formula. The burnt-LED test opens a headless libGDX application before its
 * circuit runs and exits it afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.CircuitSolverTest.*;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.calvadex.circuitsimulator.model.circuit.Ams1117Model;
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;
import com.calvadex.circuitsimulator.model.circuit.LogicInputModel;
import com.calvadex.circuitsimulator.model.circuit.Ne555Model;
import com.calvadex.circuitsimulator.model.circuit.OptocouplerModel;

import org.junit.Test;

/** Diodes, transistors, op-amp, 555, thyristors and the AMS1117 regulator in small circuits, loaded and run as saved circuits. */
public class SemiconductorsTest {

    static String rail(double v, int x, int y) {
        // A rail has one point, repeated for both coordinate pairs; its voltage is passed as text.
        return part("VOLTAGE_RAIL", new int[]{x, y, x, y}, "type", "RAIL_CUSTOM", "output_voltage", "" + v);
    }

    static String r(double ohms, int x0, int y0, int x1, int y1) {
        // The first coordinate pair repeats (x0, y0); the pins are (x0, y0) and (x1, y1).
        return part("RESISTOR", new int[]{x0, y0, x0, y0, x1, y1}, "resistance", "" + ohms);
    }

    /** Supply, resistor, part on (0, 64)-(0, 128) from terminal 0 to 1, ground; the part's voltage. */
    static double drop(double v, double ohms, String part) throws Exception {
        // The part string comes first, so it is model 0. The resistor runs from the rail at (0, 0)
        // to (0, 64), and (0, 128) is grounded.
        BaseCircuitModel m = model(run(20, part, rail(v, 0, 0), r(ohms, 0, 0, 0, 64), level(false, 0, 128)), 0);
        // A part whose terminal 0 is on the grounded end, like the Zener below, gives a negative
        // result.
        return m.getVoltage(0) - m.getVoltage(1);
    }

    @Test
    public void diodesDropTheirForwardVoltageAndTheZenerClamps() throws Exception {
        // 5 V through 100 ohm: about 43 mA and a drop near 0.7 V.
        assertEquals(0.7, drop(5, 100, part("DIODE", new int[]{0, 96, 0, 64, 0, 128})), 0.1);
        // For the 600 nm LED through 150 ohm: (5 − 2.26) / 150 ≈ 18 mA.
        assertEquals(2.26, drop(5, 150, part("LED", new int[]{0, 96, 0, 64, 0, 128}, "wavelength", "600", "brightness_current", "0.02")), 0.05);
        // The Zener's terminal 0 is at (0, 128), on ground, so terminal 0 minus terminal 1 reads
        // minus the 5.6 V breakdown.
        assertEquals(-5.6, drop(12, 1000, part("ZENER", new int[]{0, 96, 0, 128, 0, 64}, "breakdown_voltage", "5.6")), 0.15);
        // The bridge puts either polarity at its ~ pins out as + over - less two drops.
        for (boolean p : new boolean[]{true, false}) {
            // The inputs at (-64, ±32) get opposite levels, swapped on the second pass; 100 ohm
            // joins the outputs.
            CircuitSolverHost h = run(20, part("DIODE_BRIDGE", new int[]{0, 0}), level(p, -64, 32), level(!p, -64, -32),
                    r(100, 64, 32, 64, -32));
            // 5 V less two drops of about 0.65 V gives 3.7 V for either polarity.
            assertEquals(3.7, model(h, 0).getVoltage(2) - model(h, 0).getVoltage(3), 0.2);
        }
    }

    @Test
    public void anLedBurntByTooMuchCurrentConductsAgainAfterAReset() throws Exception {
        // The solver logs the burnt LED through the canvas's libGDX application.
        HeadlessApplication app = new HeadlessApplication(new ApplicationAdapter() { });
        // 10 ohm from 5 V lets far more current through the LED than the 150 ohm above, which gave
        // about 18 mA.
        CircuitSolverHost h = run(3, part("LED", new int[]{0, 96, 0, 64, 0, 128}, "wavelength", "600", "brightness_current", "0.02"),
                rail(5, 0, 0), r(10, 0, 0, 0, 64), level(false, 0, 128));
        // Code 10 marks the burnt LED after the 3 steps inside run.
        assertEquals(10, h.engine.errorCode);
        h.reset();
        step(h, 1);
        // After the reset the LED conducts again, and one step at 10 ohm burns it again with the
        // same code.
        assertEquals(10, h.engine.errorCode);
        app.exit();
    }

    @Test
    public void transistorSwitchesSaturateAndCutOff() throws Exception {
        for (String type : new String[]{"NPN", "PNP", "MOSFET_N", "MOSFET_P"}) {
            // n is true for NPN and MOSFET_N; bjt picks the three-letter names NPN and PNP.
            boolean n = type.endsWith("N"), bjt = type.length() == 3;
            // Base or gate at (-64, 0); collector or drain at (32, y) loaded by 1 kOhm; emitter or source at (32, -y).
            int y = bjt ? 64 : -64;
            for (boolean on : new boolean[]{true, false}) {
                // The drive is high for an N part that should be on and low for a P part that
                // should be on. Model 4 is the load resistor, with pin 1 at (32, y).
                CircuitSolverHost h = run(20, part(type, new int[]{0, 0}), level(n == on, -128, 0), r(1e4, -128, 0, -64, 0),
                        level(n, 32, 2 * y), r(1000, 32, 2 * y, 32, y), level(!n, 32, -y));
                // When on, the load pin follows the emitter or source level; when off, it follows
                // the load's far end. For either type that is 0 V exactly when on equals n.
                assertEquals(type + on, on == n ? 0 : 5, model(h, 4).getVoltage(1), 0.2);
            }
        }
        // Common emitter with 2 kOhm on the collector and 1 kOhm on the emitter: a gain near -2.
        double[] vc = new double[2];
        for (int k = 0; k < 2; k++) {
            // The base is set to 1.5 V, then 1.6 V. The collector hangs through 2 kOhm from 10 V
            // and the emitter through 1 kOhm to ground; pin 1 is read each time.
            vc[k] = model(run(20, part("NPN", new int[]{0, 0}), rail(1.5 + k / 10.0, -64, 0), rail(10, 32, 128),
                    r(2000, 32, 128, 32, 64), r(1000, 32, -64, 32, -128), level(false, 32, -128)), 0).getVoltage(1);
        }
        // Gain ≈ −2000/1000: the 0.1 V base step moves pin 1 by about −0.2 V.
        assertEquals(-2, (vc[1] - vc[0]) / 0.1, 0.2);
    }

    @Test
    public void anOptocouplerCouplesTheTransferRatioItWasSavedWith() throws Exception {
        // The LED fed from 5 V through 4.3 kOhm; the collector pulled up to 5 V through 1 kOhm takes the LED current times the ratio.
        CircuitSolverHost h = run(20, part("OPTOCOUPLER", new int[]{0, 0}, "transfer_ratio", "0.5"), rail(5, -128, -32),
                r(4300, -128, -32, -64, -32), level(false, -64, 32), rail(5, 128, -32), r(1000, 128, -32, 64, -32), level(false, 64, 32));
        BaseCircuitModel coupler = model(h, 0);
        // With getCurrent as the LED current, 1 mA would give 5 − 1000 × 0.5 × 0.001 = 4.5 V on
        // pin 2.
        assertEquals(5 - 1000 * 0.5 * coupler.getCurrent(), coupler.getVoltage(2), 0.02);
        // The copy must keep the saved ratio of 0.5 exactly.
        assertEquals(0.5, ((OptocouplerModel) coupler.copy()).transferRatio, 0);
    }

    @Test
    public void opAmpFollowsAndInverts() throws Exception {
        CircuitSolverHost h = run(5, part("OP_AMP", new int[]{0, 0}), rail(2, -64, 32), part("WIRE", new int[]{0, 0, 96, 0, -64, -32}));
        // Output pin 2 follows the 2 V at (-64, 32), with the wire feeding it back to (-64, -32).
        assertEquals(2, model(h, 0).getVoltage(2), 1e-3);
        // The inverting case: 1 V through 1 kOhm into (-64, -32), 2 kOhm back from the output and
        // (-64, 32) grounded give −1 × 2000/1000 = −2 V.
        h = run(5, part("OP_AMP", new int[]{0, 0}), level(false, -64, 32), rail(1, -128, -32), r(1000, -128, -32, -64, -32),
                r(2000, -64, -32, 96, 0));
        assertEquals(-2, model(h, 0).getVoltage(2), 1e-3);
    }

    @Test
    public void ne555AstableRunsAtItsFormulaFrequency() throws Exception {
        // R1 VCC-DIS, R2 DIS-TH, TH joined to TR, C from TH to GND.
        CircuitSolverHost h = run(1, part("NE_555", new int[]{0, 0}), level(true, -32, -128), level(true, 32, -128), level(false, 0, 128),
                r(1000, -32, -128, -128, -64), r(10000, -128, -64, -128, 64), part("WIRE", new int[]{0, 0, -128, 64, -128, 0}),
                part("CAPACITOR", new int[]{0, 0, -128, 64, 0, 128}, "capacitance", "1e-7"));
        Ne555Model timer = (Ne555Model) model(h, 0);
        // Periods between falling edges: the first rise comes at power-on, before C has charged.
        double first = 0, last = 0;
        int falls = 0;
        // An edge is found by comparing out before and after each single step.
        for (int i = 0; i < 2500; i++) {
            boolean was = timer.out;
            step(h, 1);
            // falls++ == 0 is true only on the first falling edge, which starts the timing.
            if (was && !timer.out && falls++ == 0) first = h.engine.simTime;
            if (was && !timer.out) last = h.engine.simTime;
        }
        assertTrue(falls > 5);
        // (falls − 1) whole periods lie between the first and last falling edges. f = 1.44 /
        // ((1000 + 2 × 10000) × 1e-7) ≈ 686 Hz, checked to 5%.
        assertEquals(1.44 / (21000 * 1e-7), (falls - 1) / (last - first), 1.44 / (21000 * 1e-7) * 0.05);
    }

    @Test
    public void thyristorAndTriacLatchAfterAGatePulseAndTheDiacBreaksOver() throws Exception {
        // Either supply polarity; the thyristor blocks the reverse one.
        for (int vs = 5; vs > -10; vs -= 10) for (String type : new String[]{"THYRISTOR", "TRIAC"}) {
            boolean triac = type.equals("TRIAC");
            // The gate pin lies at (64, 32) on the thyristor and at (64, 64) on the triac.
            int gy = triac ? 64 : 32;
            CircuitSolverHost h = run(5, part(type, new int[]{0, 0}, "gate_resistance", "50", "on_current", "0.01", "off_current", "0.005",
                            "last_anode_cathode_voltage", "0", "last_anode_gate_voltage", "0"),
                    rail(vs, 0, -128), r(100, 0, -128, 0, -64), level(false, 0, 64), r(100, 64, gy, 128, gy),
                    part("LOGIC_INPUT", new int[]{64, gy, 128, gy}, "high_value", "5.0", "low_value", "0.0", "position", "0"));
            // Model 5 is the logic input that drives the gate through 100 ohm.
            LogicInputModel gate = (LogicInputModel) model(h, 5);
            for (int pulse = 0; pulse < 3; pulse++) {
                // Positions 0, 1, 0 give no pulse, then a pulse, then the gate released.
                gate.setPosition(pulse % 2);
                step(h, 5);
                // Conduction means more than 10 mA in the 100 ohm anode resistor, model 2. It must
                // start with the pulse and hold with the gate low, except for the thyristor on the
                // reversed supply.
                assertEquals(type + vs + pulse, pulse > 0 && (triac || vs > 0), Math.abs(model(h, 2).getCurrent()) > 0.01);
            }
        }
        for (double v : new double[]{20, 40, -40}) {
            double i = Math.abs(model(run(20, part("DIAC", new int[]{0, 96, 0, 64, 0, 128}, "r_on", "500", "r_off", "1e8",
                    "breakdown_voltage", "30", "cutoff_current", "0.01"), rail(v, 0, 0), r(1000, 0, 0, 0, 64), level(false, 0, 128)), 2).getCurrent());
            // Past the 30 V breakover the DIAC conducts through its 500 ohm: 40 / 1500 ≈ 0.027 A,
            // within 0.003 of 0.026. At 20 V it stays off.
            assertEquals("" + v, Math.abs(v) > 30 ? 0.026 : 0, i, 0.003);
        }
    }

    @Test
    public void ams1117HoldsItsTypesOutputAndShowsItsVoltage() throws Exception {
        // GND at (0, 64), OUT at (96, 0) loaded by 1 kOhm, IN at (-96, 0) on 12 V.
        CircuitSolverHost h = run(20, part("AMS1117", new int[]{0, 0, 0, 64, 96, 0, -96, 0}, "type", "VREG_1_2"), rail(12, -96, 0),
                level(false, 0, 64), r(1000, 96, 0, 96, 64), level(false, 96, 64));
        Ams1117Model regulator = (Ams1117Model) model(h, 0);
        // Terminal 0 is GND at (0, 64) and terminal 1 is OUT at (96, 0), so their difference is
        // the 1.2 V output of VREG_1_2.
        assertEquals(1.2, regulator.getVoltage(1) - regulator.getVoltage(0), 0.01);
        // The IC info names the chip by its type's output voltage.
        assertEquals("1.2", regulator.icInfo.getIcName());
    }
}
