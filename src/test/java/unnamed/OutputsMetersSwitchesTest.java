/*
 * Builds small circuits with the shared helpers of CircuitSolverTest and checks what output parts,
 * meters and switches report. part and level place parts, run loads the circuit and takes a number
 * of steps, step advances it further, and model fetches a part by its position in the list passed
 * to run. Level entries count in that list, so inserting a part shifts every later index. The
 * switch test taps the view objects the editor uses and reads node voltages after each round of
 * taps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.CircuitSolverTest.level;
import static unnamed.CircuitSolverTest.model;
import static unnamed.CircuitSolverTest.part;
import static unnamed.CircuitSolverTest.run;
import static unnamed.CircuitSolverTest.step;

import com.calvadex.circuitsimulator.model.circuit.*;
import com.calvadex.circuitsimulator.model.circuit.switches.*;

import org.junit.Test;

/** Lamps, displays, meters and switches in small circuits, read as their views read them. */
public class OutputsMetersSwitchesTest {

    @Test
    public void bulbGlowsAtItsRatingAndTheDisplayLightsItsDrivenSegment() throws Exception {
        // 12 V across the bulb; segment a of the display fed through 150 ohms, b and COM grounded.
        CircuitSolverHost host = run(1, part("VOLTAGE", new int[]{0, 0, 0, -64, 0, 64}, "waveform", "DC", "max_voltage", "12"),
                part("BULB", new int[]{0, 0}), level(false, 0, -64),
                part("SEVEN_SEGMENT_LED", new int[]{200, 0}), level(false, 200, 192), level(false, 264, 192),
                part("RESISTOR", new int[]{232, 224, 232, 192, 232, 256}, "resistance", "150"), level(true, 232, 256));
        // With 1 ms steps, the 1000 steps below cover one simulated second before anything is
        // read.
        host.engine.timeStep = 1e-3;
        step(host, 1000);
        BulbModel bulb = (BulbModel) model(host, 1);
        // The bulb must draw 10 W from the 12 V source, within 0.1 W, which is about 0.83 A.
        assertEquals(10.0, bulb.power, 0.1);
        // After that second, the filament temperature must be within 20 of 2800.
        assertEquals(2800.0, bulb.temperature, 20);
        SevenSegmentModel display = (SevenSegmentModel) model(host, 3);
        // Segment a (index 0) is compared with the display's rated current as a ratio, so anything
        // from half to one and a half times the rating passes.
        assertEquals(1.0, display.segments[0].current / display.ratedCurrent, 0.5);
        // Segment b has no current because its line is grounded, as is COM.
        assertEquals(0.0, display.segments[1].current, 1e-6);
    }

    @Test
    public void aCopiedMotorKeepsTheArmatureItsStallCurrentGives() {
        DCMotorModel motor = new DCMotorModel(0, 0, 0, false);
        StallCurrentAttribute stall = new StallCurrentAttribute();
        stall.value = 3.0;
        // The stall current reaches the motor through setProperty, the way an edited property
        // arrives.
        motor.setProperty(stall);
        // The copy must report the original's armature resistance to within 1e-9.
        assertEquals(motor.getArmatureResistance(), ((DCMotorModel) motor.copy()).getArmatureResistance(), 1e-9);
    }

    @Test
    public void metersReadCurrentResistanceAndFrequency() throws Exception {
        CircuitSolverHost host = run(700,
                level(true, 0, -64), part("AMMETER", new int[]{0, 0}),
                part("RESISTOR", new int[]{0, 96, 0, 64, 0, 128}, "resistance", "1000"), level(false, 0, 128),
                part("OHMMETER", new int[]{128, 0}), part("RESISTOR", new int[]{128, 0, 128, -64, 128, 64}, "resistance", "2000"),
                level(false, 128, -64),
                part("FREQUENCY_METER", new int[]{256, 0}), part("VOLTAGE", new int[]{256, 0, 256, -64, 256, 64}, "waveform", "AC", "frequency", "1000"),
                level(false, 256, -64));
        // The ammeter is model 1, between the high level and 1 kOhm to ground, so 0.005 A matches
        // a 5 V high level over 1000 ohm.
        assertEquals(0.005, model(host, 1).getCurrent(), 1e-6);
        // The ohmmeter must read the 2000 ohm resistor across it to within 1 mOhm.
        assertEquals(2000.0, ((OhmMeterModel) model(host, 4)).resistance, 1e-3);
        // The frequency meter must read within 10 Hz of the AC source's 1000 Hz.
        assertEquals(1000.0, ((FrequencyMeterModel) model(host, 7)).frequency, 10);
    }

    @Test
    public void switchesAndARelayOpenAndCloseTheirCircuitsOnTap() throws Exception {
        // The switch feeds the relay's coil; the relay's normally open contact and each switch's first terminal
        // sit on 5 V. Taps as the editor's: the switches flip on release, the push switch closes while held.
        CircuitSolverHost host = run(3,
                level(true, -192, 64), part("SWITCH_SPST", new int[]{-128, 64}), part("RELAY_SPDT", new int[]{0, 0}),
                level(false, -64, -64), level(true, 128, -64), level(false, 128, 64),
                part("PUSH_SWITCH_SPST", new int[]{600, 0}), level(true, 536, 0),
                part("SWITCH_DPST", new int[]{0, 400}, "shorted", "false"), level(true, -64, 432),
                part("SWITCH_DPDT", new int[]{0, -400}, "position", "0"), level(true, -64, -336));
        // Indices 2, 6, 8 and 10 follow the order of the strings passed to run, levels included.
        BaseCircuitModel relay = model(host, 2), push = model(host, 6), dpst = model(host, 8), dpdt = model(host, 10);
        // Each part is tapped through the view the editor builds for it, so the views' own touch
        // handling decides what flips.
        Groupable[] taps = {new SwitchElement((SwitchModel) model(host, 1)), new PushSwitchRenderer((PushSwitchModel) push),
                new DpstSwitchView((DpstSwitchModel) dpst), new DpdtSwitchView((DpdtSwitchModel) dpdt)};
        // There is one row per round: before any tap, after the first taps and after the second.
        // The columns are relay pin 2, push switch pin 1, DPST pin 2 and DPDT pins 2 and 3, each
        // either 0 V or the 5 V level.
        double[][] expected = {{0, 0, 0, 5, 0}, {5, 5, 5, 0, 5}, {0, 0, 0, 5, 0}};
        for (int round = 0; round < 3; round++) {
            if (round > 0) {
                // In round 1 the push switch gets TOUCH_DOWN and is held closed, while the others
                // flip on TOUCH_UP. In round 2 every view gets TOUCH_UP, which releases the push
                // switch and flips the others back.
                for (Groupable tap : taps) tap.toggle(round == 1 && tap instanceof PushSwitchRenderer ? TouchAction.TOUCH_DOWN : TouchAction.TOUCH_UP);
                // Readings are taken only after 300 steps, so the relay's coil has time to act on
                // its new supply.
                step(host, 300);
            }
            double[] e = expected[round];
            double[] v = {relay.getVoltage(2), push.getVoltage(1), dpst.getVoltage(2), dpdt.getVoltage(2), dpdt.getVoltage(3)};
            // The message names the round and the column, so a failure points to the part.
            for (int i = 0; i < v.length; i++) assertEquals("round " + round + " reading " + i, e[i], v[i], 0.01);
        }
    }
}
