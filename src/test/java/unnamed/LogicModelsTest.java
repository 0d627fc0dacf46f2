/*
 * Tests for gates, flip-flops and digital blocks built with `CircuitSolverTest` helpers: each
 * circuit is a list of parts loaded and stepped three times, then pin voltages are read from the
 * model at a part's index. The indices follow the order the parts are passed to `run`. `pulse`
 * clocks a logic input high then low, and `assertLevel` accepts a voltage within 0.5 V of 5 V or 0
 * V. Several tests loop, building a fresh host for each input row so no state carries over.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.CircuitSolverTest.level;
import static unnamed.CircuitSolverTest.model;
import static unnamed.CircuitSolverTest.part;
import static unnamed.CircuitSolverTest.run;
import static unnamed.CircuitSolverTest.step;

import com.calvadex.circuitsimulator.model.circuit.LogicInputModel;

import org.junit.Test;

/** Gates, flip-flops and digital blocks loaded from the circuit format and run by the solver host. */
public class LogicModelsTest {

    /** A logic input at (x, y) giving high volts in position 1, 0 V in position 0. */
    static String input(int x, int y, Object high, int position) {
        // `high` goes in as text, so 5.0 becomes "5.0"; the low level is always 0 V.
        return part("LOGIC_INPUT", new int[]{x, y, x, y}, "high_value", "" + high, "low_value", "0.0", "position", "" + position);
    }

    /**
     * `index` counts parts in the order given to `run`; for example 9 in the JK test is the tenth
     * part, the logic input.
     */
    static void pulse(CircuitSolverHost host, int index) {
        LogicInputModel clock = (LogicInputModel) model(host, index);
        clock.setPosition(1);
        // Three steps in each position let the rising edge settle before the falling one.
        step(host, 3);
        clock.setPosition(0);
        step(host, 3);
    }

    static void assertLevel(String what, boolean high, double volts) {
        assertEquals(what, high ? 5.0 : 0.0, volts, 0.5);
    }

    @Test
    public void gatesFollowTheirTruthTables() throws Exception {
        // Inputs a at y -32, b at y +32; the four-input gates' other two inputs (y -/+ 64) held neutral.
        String[] types = {"AND", "NAND", "OR", "NOR", "XOR", "NXOR", "AND_4", "NAND_4", "OR_4", "NOR_4", "XOR_4", "NXOR_4"};
        // Bit (2a + b) of a table is the expected output; for example AND row 3 (a = 1, b = 1)
        // reads bit 3 of 0b1000, which is 1.
        int[] tables = {0b1000, 0b0111, 0b1110, 0b0001, 0b0110, 0b1001}; // bit (2a + b)
        for (int g = 0; g < types.length; g++) {
            for (int row = 0; row < 4; row++) {
                // Names containing "AND" (so also NAND) hold the spare inputs high, the rest hold
                // them low. This way the four-input gates reduce to the same two-input table.
                boolean rest = types[g].contains("AND");
                CircuitSolverHost host = run(3, part(types[g], new int[]{0, 0}),
                        level(row > 1, -64, -32), level(row % 2 == 1, -64, 32), level(rest, -64, -64), level(rest, -64, 64));
                // Two-input gates read output pin 2, four-input gates pin 4, and `g % 6` maps each
                // four-input gate to its two-input table.
                int out = g < 6 ? 2 : 4;
                assertLevel(types[g] + " row " + row, (tables[g % 6] >> row & 1) == 1, model(host, 0).getVoltage(out));
            }
        }
        // The inverter's input is pin 0 and its output pin 1.
        for (boolean in : new boolean[]{false, true}) {
            CircuitSolverHost host = run(3, part("INVERTER", new int[]{0, 0}, "slew_rate", "0.5", "high_voltage", "5.0"), level(in, -64, 0));
            assertLevel("inverter", !in, model(host, 0).getVoltage(1));
        }
    }

    @Test
    public void jkTogglesAndTFlipFlopDividesByTwo() throws Exception {
        // JK at the origin with J, K high; the T flip-flop's clock is the JK's Q (96, 64), T high.
        CircuitSolverHost host = run(3, part("JK_FLIP_FLOP", new int[]{0, 0}), part("T_FLIP_FLOP", new int[]{192, 128}),
                level(true, -96, 64), level(true, -96, -64), level(false, 0, -128), level(false, 0, 128),
                level(true, 96, 192), level(false, 288, 64), level(false, 96, 128), input(-96, 0, 5.0, 0));
        // The JK toggles on every pulse. The T changes only at n = 0 and n = 2, the pulses where
        // the JK's Q goes high, so it runs at half the rate.
        boolean[] jk = {true, false, true, false}, t = {true, true, false, false};
        for (int n = 0; n < 4; n++) {
            pulse(host, 9);
            assertLevel("JK Q " + n, jk[n], model(host, 0).getVoltage(3));
            assertLevel("JK not Q " + n, !jk[n], model(host, 0).getVoltage(4));
            assertLevel("T Q " + n, t[n], model(host, 1).getVoltage(1));
            assertLevel("T not Q " + n, !t[n], model(host, 1).getVoltage(2));
        }
    }

    @Test
    public void fullAdderAddsThreeBits() throws Exception {
        // Bits 0, 1 and 2 of `code` drive the inputs at y 64, 0 and -64. Example: code 3 has two
        // bits set, so S is low and Cout high.
        for (int code = 0; code < 8; code++) {
            CircuitSolverHost host = run(3, part("ADDER", new int[]{0, 0}),
                    level((code & 1) != 0, -96, 64), level((code & 2) != 0, -96, 0), level((code & 4) != 0, -96, -64));
            int sum = Integer.bitCount(code);
            assertLevel("S " + code, sum % 2 == 1, model(host, 0).getVoltage(3));
            assertLevel("Cout " + code, sum > 1, model(host, 0).getVoltage(4));
        }
    }

    @Test
    public void adcCodeThroughDacGivesTheInputBack() throws Exception {
        // ADC D0..D3 on its east side meet the DAC's D0..D3; In from a logic input at the level v.
        for (int k = 0; k < 16; k++) {
            // Input k / 3 + 0.1 V (k = 5 gives about 1.77 V) must give ADC code k. The DAC at 5 V
            // then outputs k * 5 / 15 = k / 3.
            CircuitSolverHost host = run(3, part("ADC", new int[]{0, 0}), part("DAC", new int[]{192, 0}),
                    input(-96, 96, k / 3.0 + 0.1, 1),
                    level(true, -96, -96), level(true, 288, -96));
            for (int i = 0; i < 4; i++) assertLevel("D" + i + " of " + k, (k >> i & 1) == 1, model(host, 0).getVoltage(i));
            assertEquals("DAC out " + k, k / 3.0, model(host, 1).getVoltage(4), 1e-3);
        }
    }

    @Test
    public void patternShiftsOutOfPisoIntoSipo() throws Exception {
        // PISO D0..D7 along y 96, Q (288, 0) on the SIPO's D; both clocks from one input, LD from another.
        int pattern = 0b10110010;
        // Part indices: 0 PISO, 1 SIPO, 2 to 9 data levels, 10 a low level, 11 the clock input, 12
        // the LD input starting at position 1, 13 a wire.
        String[] parts = new String[14];
        parts[0] = part("PISO", new int[]{0, 0});
        parts[1] = part("SIPO", new int[]{576, -32});
        // Bit i sits at x = -224 + 64 i, so bit 0 is at -224 and bit 7 at 224.
        for (int i = 0; i < 8; i++) parts[2 + i] = level((pattern >> i & 1) == 1, -224 + 64 * i, 96);
        parts[10] = level(false, 864, -32);
        parts[11] = input(-288, -32, 5.0, 0);
        parts[12] = input(-288, 32, 5.0, 1);
        // The wire's terminals are at the clock input's point (-288, -32) and at (288, -64), so
        // one input reaches both places.
        parts[13] = part("WIRE", new int[]{0, -48, -288, -32, 288, -64});
        CircuitSolverHost host = run(3, parts);
        // With LD still at position 1, this first pulse loads the pattern; LD then drops so later
        // pulses shift.
        pulse(host, 11);
        ((LogicInputModel) model(host, 12)).setPosition(0);
        for (int n = 0; n < 8; n++) {
            // The serial output gives the most significant bit first: n = 0 expects bit 7, which
            // is 1 for 0b10110010.
            assertLevel("serial bit " + n, (pattern >> (7 - n) & 1) == 1, model(host, 0).getVoltage(10));
            pulse(host, 11);
        }
        // After eight shifts, the SIPO's pins 3 to 10 hold the pattern with bit i on pin 3 + i.
        for (int i = 0; i < 8; i++) assertLevel("Q" + i, (pattern >> i & 1) == 1, model(host, 1).getVoltage(3 + i));
    }

    @Test
    public void sequenceGeneratorOutputsItsBitsInOrder() throws Exception {
        int bits = 0b10110010;
        // `bit_data` is the pattern as a decimal string.
        CircuitSolverHost host = run(3, part("SEQ_GENERATOR", new int[]{0, 0}, "bit_data", String.valueOf(bits)), input(-96, 0, 5.0, 0));
        assertLevel("before the first edge", false, model(host, 0).getVoltage(1));
        for (int n = 0; n < 9; n++) {
            pulse(host, 1);
            // Bits come out least significant first, and `n % 8` makes the ninth pulse expect bit
            // 0 again, so the sequence wraps after eight.
            assertLevel("bit " + n, (bits >> n % 8 & 1) == 1, model(host, 0).getVoltage(1));
        }
    }

    @Test
    public void aMonostableResetIdlesWithQLowAndItsInverseHigh() throws Exception {
        CircuitSolverHost host = run(3, part("MONOSTABLE_MULTIVIBRATOR", new int[]{0, 0}, "retriggerable", "false", "period", "0.01"), level(false, -96, 0));
        // Resets the whole host, not a pin; the trigger input stays low throughout.
        host.reset();
        step(host, 3);
        assertLevel("Q", false, model(host, 0).getVoltage(1));
        assertLevel("not Q", true, model(host, 0).getVoltage(2));
    }

    @Test
    public void aDecadeCounterShowsZeroAgainAfterAReset() throws Exception {
        // 4026: CLK, INH low, DEI high, VSS low on the west; RST low, VDD high on the east.
        CircuitSolverHost host = run(3, part("IC_4026", new int[]{0, 0}), input(-96, 96, 5.0, 0), level(false, -96, 64),
                level(true, -96, 32), level(false, -96, -128), level(false, 96, 64), level(true, 96, 96));
        // Three pulses leave the count at 3, where segment e (pin 10) is off.
        for (int i = 0; i < 3; i++) pulse(host, 1);
        assertLevel("segment e of 3", false, model(host, 0).getVoltage(10));
        // The host reset, not the RST pin (held low), must bring the display back to 0, where e is
        // on and g is off.
        host.reset();
        step(host, 3);
        assertLevel("segment e of 0", true, model(host, 0).getVoltage(10));
        assertLevel("segment g of 0", false, model(host, 0).getVoltage(6));
    }
}
