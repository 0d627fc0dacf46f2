package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The chip evaluators on cell arrays laid out as the IC models lay out their pins. */
public class LogicEvaluatorsTest {

    private static Cell[] cells(int count) {
        Cell[] c = new Cell[count];
        for (int i = 0; i < count; i++) c[i] = new Cell(0, i * 32, CompassDirection.W, "");
        return c;
    }

    /** The model latches each input's level before calling update. */
    private static void step(BaseStep evaluator, Cell[] c, int... high) {
        for (Cell cell : c) cell.state = false;
        for (int i : high) c[i].state = true;
        evaluator.update(c);
    }

    @Test
    public void nand7400FollowsItsTruthTableOnlyWhenPowered() {
        Cell[] c = cells(14);
        GateEvaluator nand = new GateEvaluator((byte) 0);
        c[13].voltage = 5.0;
        boolean[][] rows = {{false, false, true}, {false, true, true}, {true, false, true}, {true, true, false}};
        for (boolean[] row : rows) {
            for (Cell cell : c) cell.state = false;
            c[0].state = row[0];
            c[1].state = row[1];
            nand.update(c);
            assertEquals(row[2], c[2].state);
        }
        // Without supply the outputs keep what they had.
        c[13].voltage = 0.0;
        step(nand, c);
        assertFalse(c[2].state);
    }

    @Test
    public void flipFlop4013LatchesDOnTheRisingClockEdgeOnly() {
        Cell[] c = cells(14);
        FlipFlopRule ff = new FlipFlopRule((byte) 0);
        c[13].voltage = 5.0;
        // D high, clock low: nothing latched yet.
        step(ff, c, 4);
        assertFalse(c[0].state);
        // Rising edge with D high: Q high, !Q low.
        step(ff, c, 4, 2);
        assertTrue(c[0].state);
        assertFalse(c[1].state);
        // D low while the clock stays high: Q holds.
        step(ff, c, 2);
        assertTrue(c[0].state);
        // RST acts at once.
        step(ff, c, 3);
        assertFalse(c[0].state);
    }

    @Test
    public void counter4017AdvancesOneOutputPerClockAndResets() {
        Cell[] c = cells(16);
        CounterRule counter = new CounterRule((byte) 0);
        c[15].voltage = 5.0;
        int[] q = {2, 1, 3, 6, 9, 0, 4, 5, 8, 10};
        step(counter, c);
        assertTrue(c[q[0]].state);
        for (int n = 1; n <= 3; n++) {
            step(counter, c, 13);
            step(counter, c);
            assertTrue("Q" + n, c[q[n]].state);
            assertFalse(c[q[n - 1]].state);
        }
        step(counter, c, 14);
        assertTrue(c[q[0]].state);
    }
}
