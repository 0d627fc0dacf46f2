/*
 * Runs the script IC parts with their default scripts and with custom ones, tying inputs to logic
 * levels at the pins' own positions, and checks output voltages and the engine's error code.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.CircuitSolverTest.*;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.headless.HeadlessApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Script ICs run their default scripts through the app's interpreter. */
public class ScriptIcTest {

    /** The chip with each of its inputs tied high or low (by its index) at the pin's point. */
    static CircuitSolverHost chip(String type, int inputs, boolean[] high) throws Exception {
        // A bare chip is loaded first only to learn where its terminals sit. The real circuit is
        // then built around those positions.
        Terminal[] pins = model(run(0, part(type, new int[]{0, 0})), 0).terminals;
        List<String> parts = new ArrayList<>(List.of(part(type, new int[]{0, 0})));
        // high repeats when there are more inputs than entries: input i takes high[i %
        // high.length].
        for (int i = 0; i < inputs; i++) parts.add(level(high[i % high.length], (int) pins[i].position.x, (int) pins[i].position.y));
        return run(3, parts.toArray(new String[0]));
    }

    @Test
    public void eachOutputIsHighWhenItsInputIsAboveHalfTheSupply() throws Exception {
        boolean[] high = {true, false, false};
        // n runs 1, 2, 4, 8, 16, 32. Outputs follow the n inputs, so output i is pin n + i.
        for (int n = 1; n <= 32; n *= 2) {
            CircuitSolverHost host = chip("SCRIPT_IC_" + n, n, high);
            assertEquals(0, host.engine.errorCode);
            for (int i = 0; i < n; i++) {
                // With high = {true, false, false} cycling, every third output from the first is
                // at 3.3 V and the rest at 0 V.
                assertEquals(n + ":" + i, high[i % 3] ? 3.3 : 0.0, model(host, 0).getVoltage(n + i), 1e-6);
            }
        }
    }

    @Test
    public void ad633GivesTheProductOverTenPlusZ() throws Exception {
        // X1, X2, Y1, Y2, Z: (5 - 0)(5 - 0) / 10 + 5, then (0 - 5)(5 - 0) / 10 + 0.
        assertEquals(7.5, model(chip("AD633", 5, new boolean[]{true, false, true, false, true}), 0).getVoltage(5), 1e-6);
        // (0 − 5)(5 − 0) / 10 + 0 = −2.5. Pin 5 is the output after the five inputs.
        assertEquals(-2.5, model(chip("AD633", 5, new boolean[]{false, true, true, false, false}), 0).getVoltage(5), 1e-6);
    }

    @Test
    public void aSyntaxErrorStopsTheRunWithTheScriptEngineError() throws Exception {
        HeadlessApplication app = new HeadlessApplication(new ApplicationAdapter() { });
        CircuitSolverHost host = run(1, part("SCRIPT_IC_1", new int[]{0, 0}, "script", "out0.setState(in0.getVoltage() >"),
                level(true, -96, 0));
        app.exit();
        // Code 14 is the one the test name ties to a script engine error.
        assertEquals(14, host.engine.errorCode);
    }

    @Test
    public void aCompoundAssignmentCombinesTheValueItsTargetHadBeforeTheRightSideRan() throws Exception {
        // x += f() must combine x's value from before f ran, 1 + 1 = 2 rather than 10 + 1, for the
        // output to be set high.
        String script = "var x = 1; function f() { x = 10; return 1; } x += f(); out0.setHighVoltage(3.3); out0.setState(x == 2);";
        // A high output reads 3.3 V on pin 1, the pin after the single input.
        assertEquals(3.3, model(run(3, part("SCRIPT_IC_1", new int[]{0, 0}, "script", script), level(false, -96, 0)), 0).getVoltage(1), 1e-6);
    }
}
