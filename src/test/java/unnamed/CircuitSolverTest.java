package unnamed;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentAdapter;
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import org.junit.Test;

/** Small circuits in the saved-circuit format, built by CircuitModelFactory and run by the solver host. */
public class CircuitSolverTest {

    /** One component: its type, its centre and its terminals' points, and its attributes (name, value pairs). */
    public static String part(String type, int[] points, String... data) {
        StringBuilder s = new StringBuilder("{\"type\":\"").append(type).append("\",\"position\":{\"x\":")
                .append(points[0]).append(",\"y\":").append(points[1]).append("},\"rotation\":0,\"flipped\":false,\"ordinal\":0,\"terminals\":[");
        for (int i = 2; i < points.length; i += 2) {
            s.append(i == 2 ? "" : ",").append("{\"position\":{\"x\":").append(points[i]).append(",\"y\":").append(points[i + 1])
                    .append("},\"state\":false,\"node\":0}");
        }
        s.append("],\"additionalData\":{");
        for (int i = 0; i < data.length; i += 2) {
            s.append(i == 0 ? "" : ",").append('"').append(data[i]).append("\":\"").append(data[i + 1]).append('"');
        }
        return s.append("}}").toString();
    }

    /** Loads the parts as the editor loads a circuit file and runs the solver for some steps. */
    static CircuitSolverHost run(int steps, String... parts) throws Exception {
        Moshi moshi = new Moshi.Builder().add(new ComponentAdapter()).add(new KotlinJsonAdapterFactory()).build();
        CircuitSolverHost host = new CircuitSolverHost();
        new DatabaseQuery(null, host, moshi).load("{\"components\":[" + String.join(",", parts) + "]}");
        host.running = true;
        host.engine.speedLevel = 61;
        host.step();
        step(host, steps);
        return host;
    }

    /** Calls the host as the canvas does each frame, each call owing a few solver steps. */
    static void step(CircuitSolverHost host, int steps) {
        host.update();
        for (int i = 0; i < steps; i++) {
            host.engine.startTime = System.currentTimeMillis() - 70;
            host.engine.lastUpdateTime = System.currentTimeMillis();
            host.step();
        }
    }

    static BaseCircuitModel model(CircuitSolverHost host, int index) {
        return (BaseCircuitModel) host.engine.elementList.get(index);
    }

    @Test
    public void dividerSplitsTheSourceVoltage() throws Exception {
        CircuitSolverHost host = run(3,
                part("VOLTAGE", new int[]{0, 32, 0, 0, 0, 64}, "waveform", "DC", "max_voltage", "6.0", "frequency", "40.0", "phase", "0.0", "offset_voltage", "0.0", "duty_cycle", "0.5"),
                part("RESISTOR", new int[]{32, 64, 0, 64, 64, 64}, "resistance", "1000.0"),
                part("RESISTOR", new int[]{64, 32, 64, 64, 64, 0}, "resistance", "2000.0"),
                part("WIRE", new int[]{32, 0, 64, 0, 0, 0}),
                part("GND", new int[]{0, 0, 0, 0}));
        assertEquals(0, host.engine.errorCode);
        assertEquals(4.0, model(host, 2).getVoltage(0), 1e-6);
    }

    /** A 5 V rail or a ground at the point (x, y). */
    static String level(boolean high, int x, int y) {
        return high ? part("VOLTAGE_RAIL", new int[]{x, y, x, y}, "type", "RAIL_5") : part("GND", new int[]{x, y, x, y});
    }

    @Test
    public void dacGivesTheCodeTimesSupplyOverFifteen() throws Exception {
        // D0..D3 down the west side, O and V+ on the east: inputs 1010 at V+ = 5 V.
        CircuitSolverHost host = run(3, part("DAC", new int[]{0, 0}),
                level(false, -96, -96), level(true, -96, -32), level(false, -96, 32), level(true, -96, 96),
                level(true, 96, -96));
        assertEquals(0, host.engine.errorCode);
        assertEquals(10 * 5.0 / 15, model(host, 0).getVoltage(4), 1e-3);
    }

    @Test
    public void nand7400FollowsItsTruthTable() throws Exception {
        boolean[][] rows = {{false, false, true}, {false, true, true}, {true, false, true}, {true, true, false}};
        for (boolean[] row : rows) {
            // 1A, 1B, GND and VCC of the first gate; 1Y is pin 2.
            CircuitSolverHost host = run(3, part("IC_7400", new int[]{0, 0}),
                    level(row[0], -96, 96), level(row[1], -96, 64), level(false, -96, -96), level(true, 96, 96));
            assertEquals(row[2] ? 5.0 : 0.0, model(host, 0).getVoltage(2), 0.5);
        }
    }

    @Test
    public void counter4017MovesOneOutputPerClockPulse() throws Exception {
        // VSS, MR and CI low, VDD high, the clock from a logic input.
        CircuitSolverHost host = run(3, part("IC_4017", new int[]{0, 0}),
                level(false, -96, -128), level(false, 96, 64), level(false, 96, 0), level(true, 96, 96),
                part("LOGIC_INPUT", new int[]{96, 32, 96, 32}, "high_value", "5.0", "low_value", "0.0", "position", "0"));
        BaseCircuitModel counter = model(host, 0);
        com.calvadex.circuitsimulator.model.circuit.LogicInputModel clock =
                (com.calvadex.circuitsimulator.model.circuit.LogicInputModel) model(host, 5);
        int[] q = {2, 1, 3, 6};
        assertEquals(5.0, counter.getVoltage(q[0]), 0.5);
        for (int n = 1; n < q.length; n++) {
            clock.setPosition(1);
            step(host, 3);
            clock.setPosition(0);
            step(host, 3);
            assertEquals("Q" + n, 5.0, counter.getVoltage(q[n]), 0.5);
            assertEquals(0.0, counter.getVoltage(q[n - 1]), 0.5);
        }
    }

    @Test
    public void sourceShortedByAWireReportsItsError() throws Exception {
        // The solver logs its errors through the canvas's libGDX application.
        HeadlessApplication app = new HeadlessApplication(new ApplicationAdapter() { });
        CircuitSolverHost host = run(1,
                part("VOLTAGE", new int[]{0, 32, 0, 0, 0, 64}, "waveform", "DC", "max_voltage", "5.0", "frequency", "40.0", "phase", "0.0", "offset_voltage", "0.0", "duty_cycle", "0.5"),
                part("WIRE", new int[]{0, 32, 0, 0, 0, 64}));
        app.exit();
        assertEquals(3, host.engine.errorCode);
    }
}
