/*
 * Builds two int lookup tables that turn an enum constant's ordinal into a small branch number:
 * one for ComponentType, filled with 1 through 182, and one for WaveformType, filled with 1
 * through 7. Each array is as long as its enum's values(), so any ordinal of that enum is a valid
 * index, and slots that are never written keep Java's default 0. A switch reads
 * table[constant.ordinal()] and branches on the stored number, so these literals, not the enum's
 * declaration order, decide the branch. Both tables are written once, in the static initializer,
 * before any other class can read them.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;

// Ordinal lookup tables used by switch statements over ComponentType and Waveform.
public abstract class ComponentSwitchMaps {
    /**
     * Indexed by ComponentType ordinal. Java zero-fills a new int array, and no entry below stores
     * 0, so a slot reading 0 marks a constant with no listed number. This initializer runs before
     * the static block because it comes first in the text, so the array exists when the block
     * starts writing. Sizing from values().length instead of a fixed count keeps every current
     * ordinal in bounds: a constant added to ComponentType gets a slot that stays 0 until an entry
     * for it is added here.
     */
    public static final int[] $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType = new int[ComponentType.values().length];
    /**
     * Has no initializer, so Java requires the static block to assign it exactly once before
     * initialization ends. That assignment comes after all ComponentType entries and sits outside
     * any try, so no caught error can skip it. Its listed slots receive 1 through 7, restarting
     * the count, so value 1 means WIRE in the other table but AC in this one.
     */
    public static final int[] $SwitchMap$unnamed$Waveform;

    static {
        // Each entry has its own try because reading a constant that the ComponentType class
        // loaded at run time does not define throws NoSuchFieldError. Wrapping entries one by one
        // confines that failure to a single slot; one try around everything would abandon all
        // later assignments at the first missing constant and leave them at 0. NoSuchFieldError is
        // an Error, not an Exception, so a catch of Exception would not stop it and class
        // initialization would fail instead.
        try {
            // Worked lookup: if WIRE's ordinal is k, slot k becomes 1, and a reader evaluating
            // table[WIRE.ordinal()] gets 1 and takes the branch labelled 1. The number comes from
            // the literal, not from k.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.WIRE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // GND gets 2 whether or not its ordinal follows WIRE's. Because ordinal() is evaluated
            // at run time, reordering constants inside ComponentType changes which slot is written
            // but keeps GND's number at 2.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.GND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // A reading switch pairs each stored number with a branch label, so changing this 3
            // alone would send VOLTAGE to another constant's branch, or to the default branch if
            // no label matches; number and label have to change together.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.VOLTAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // If CAPACITOR were missing at run time, no ComponentType value could be CAPACITOR, so
            // nothing would ever look up its slot; the empty catch drops only this write and lets
            // INDUCTOR and the later entries still be stored.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.CAPACITOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // Each literal is one more than the one before, so a ComponentType entry's value
            // equals its position in this list counted from 1: INDUCTOR, the fifth entry, stores
            // 5.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.INDUCTOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // Inserting a new entry above RESISTOR without renumbering the entries after it would
            // give two constants the number 6, so both would take the same branch; appending at
            // the end with the next unused number leaves existing numbers untouched.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.RESISTOR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.PHOTO_RESISTOR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.POTENTIOMETER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // The lookup cost does not grow with the enum: finding AND's branch is one array read
            // of slot AND.ordinal(), which yields 9.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.AND.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.NAND.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.OR.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            // Every write simply stores into a slot, so if a constant such as NOR appeared in two
            // entries, the later write would overwrite the earlier number.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.NOR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.XOR.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.INVERTER.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.DIODE.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.LED.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            // The table has no slot for null: a reader that calls ordinal() on a null
            // ComponentType throws NullPointerException before any slot, ZENER's 17 included, is
            // read.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.ZENER.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.SCHOTTKY.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.NPN.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            // Only ComponentType ordinals are meaningful here. A WaveformType ordinal used as an
            // index would still be in range for small values, since both enums count from 0, but
            // it would return the number of whichever component holds that ordinal, such as 20 if
            // it matched PNP's.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.PNP.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.MOSFET_N.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.MOSFET_P.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.OP_AMP.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.TRANSFORMER.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            // Entries do not depend on each other: nothing computed for SWITCH_SPST above feeds
            // this one, so PUSH_SWITCH_SPST receives 26 whether or not the previous entry
            // succeeded.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.SWITCH_SPST.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.PUSH_SWITCH_SPST.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.CURRENT_SOURCE.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.RELAY_SPDT.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.BULB.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            // The static block runs once, on the first active use of this class, and the JVM
            // serializes class initialization, so a thread reading AMMETER's 30 sees the table
            // only after every entry above and below has been written.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.AMMETER.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.VOLTMETER.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.FUSE.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.NE_555.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.LED_MATRIX.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            // ComponentType.values() in the field initializer forces ComponentType to initialize
            // before any entry such as ADC is read; if that initialization throws, this class
            // fails to initialize too, and later accesses raise NoClassDefFoundError instead of
            // returning a partly filled table.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.ADC.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.ACCELEROMETER.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.FM.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.LOGIC_INPUT.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.MEMRISTOR.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            // Writes to the tables occur only inside this static block; TEXT's slot receives 40
            // here, and this class never changes it afterwards.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.TEXT.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.ADDER.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.LATCH.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.COUNTER.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.PISO.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.MUX.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            // Writes follow list order, not ordinal order, so they may land anywhere in the array.
            // Since no constant is listed twice, each slot gets at most one write, the finished
            // table is the same whatever order the entries run in, and DECODER_SEVEN_SEG's slot
            // ends up holding 46.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.DECODER_SEVEN_SEG.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.SEQ_GENERATOR.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.PRESSURE.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.LIGHT.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.PROXIMITY.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            // A constant that ComponentType gains without a matching entry here reads 0, and
            // because the listed numbers run from 1 to 182 with no 0 among them, that 0 cannot be
            // mistaken for any listed constant, such as GYROSCOPE at 51.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.GYROSCOPE.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.MAGNETIC.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.TEMPERATURE.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.WOBBULATOR.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.DAC.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            // Values are literals rather than a running counter, so deleting an entry like AM
            // would leave 56 unused instead of shifting every later constant down by one.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.AM.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.ANTENNA.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.SWITCH_SPDT.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.SPARK_GAP.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.SEVEN_SEGMENT_LED.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            // The array length and the highest stored number are unrelated: slot positions come
            // from ordinals, while D_FLIP_FLOP's 61 and every other literal only have to match
            // branch labels, so the largest value need not be below the array length.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.D_FLIP_FLOP.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.JK_FLIP_FLOP.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.T_FLIP_FLOP.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.POLARIZED_CAPACITOR.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.LED_BAR.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.LED_RGB.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.TUNNEL_DIODE.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.VARACTOR.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.NTC_THERMISTOR.ordinal()] = 69;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.CENTER_TAPPED_TRANSFORMER.ordinal()] = 70;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.SCHMITT.ordinal()] = 71;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.INVERT_SCHMITT.ordinal()] = 72;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.SOLAR_CELL.ordinal()] = 73;
        } catch (NoSuchFieldError e) {}
        try {
            // The catch binds e but never uses it, so nothing at run time reports which entries,
            // if any, were skipped; confirming that NXOR maps to 74 means reading slot
            // NXOR.ordinal() directly.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.NXOR.ordinal()] = 74;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.SIPO.ordinal()] = 75;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.DEMUX.ordinal()] = 76;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.OHMMETER.ordinal()] = 77;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.LOGIC_OUTPUT.ordinal()] = 78;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.AUDIO_INPUT.ordinal()] = 79;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.MICROPHONE.ordinal()] = 80;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.DEVICE_BATTERY.ordinal()] = 81;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.DIAC.ordinal()] = 82;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.TRIAC.ordinal()] = 83;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.CHASSIS_GND.ordinal()] = 84;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.DC_MOTOR.ordinal()] = 85;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.THYRISTOR.ordinal()] = 86;
        } catch (NoSuchFieldError e) {}
        try {
            // Every index used here is the ordinal of a ComponentType constant, which lies between
            // 0 and values().length minus 1, so a write such as FOURTEEN_SEGMENT_LED's 87 cannot
            // go out of bounds.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.FOURTEEN_SEGMENT_LED.ordinal()] = 87;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.CRYSTAL.ordinal()] = 88;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.TRIODE.ordinal()] = 89;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.DIODE_BRIDGE.ordinal()] = 90;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.DARLINGTON_NPN.ordinal()] = 91;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.DARLINGTON_PNP.ordinal()] = 92;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.HUMIDITY.ordinal()] = 93;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.VREG_78XX.ordinal()] = 94;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.TL431.ordinal()] = 95;
        } catch (NoSuchFieldError e) {}
        try {
            // AND_4 and AND are separate constants with separate slots, holding 96 and 9, so a
            // switch reading this table can branch on them differently or put both labels on one
            // branch.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.AND_4.ordinal()] = 96;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.NAND_4.ordinal()] = 97;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.OR_4.ordinal()] = 98;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.NOR_4.ordinal()] = 99;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.XOR_4.ordinal()] = 100;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.NXOR_4.ordinal()] = 101;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.PROBE.ordinal()] = 102;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.BUZZER.ordinal()] = 103;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.SPEAKER.ordinal()] = 104;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.ANALOG_SPST.ordinal()] = 105;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.ANALOG_SPDT.ordinal()] = 106;
        } catch (NoSuchFieldError e) {}
        try {
            // Slot values are plain ints, so a reader gets 107 for VCCS with no boxing and no
            // hashing of the enum; the ordinal alone selects the slot.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.VCCS.ordinal()] = 107;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.VCVS.ordinal()] = 108;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.CCCS.ordinal()] = 109;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.CCVS.ordinal()] = 110;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.OPTOCOUPLER.ordinal()] = 111;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.VOLTAGE_RAIL.ordinal()] = 112;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.NET_LABEL.ordinal()] = 113;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.FREQUENCY_METER.ordinal()] = 114;
        } catch (NoSuchFieldError e) {}
        try {
            // Each name is resolved as a field of the loaded ComponentType, so IC_741G32 refers to
            // the constant of that exact name, and its slot receives 115.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_741G32.ordinal()] = 115;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_7432.ordinal()] = 116;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_7410.ordinal()] = 117;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_744075.ordinal()] = 118;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_7404.ordinal()] = 119;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_7414.ordinal()] = 120;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_741G86.ordinal()] = 121;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_7440.ordinal()] = 122;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_7485.ordinal()] = 123;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_7493.ordinal()] = 124;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4000.ordinal()] = 125;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4001.ordinal()] = 126;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4002.ordinal()] = 127;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4011.ordinal()] = 128;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4016.ordinal()] = 129;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4017.ordinal()] = 130;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4023.ordinal()] = 131;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4025.ordinal()] = 132;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4081.ordinal()] = 133;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4511.ordinal()] = 134;
        } catch (NoSuchFieldError e) {}
        try {
            // Worked count: SCRIPT_IC_1 is the 135th entry, so it stores 135, and
            // table[SCRIPT_IC_1.ordinal()] returns 135 to a reader.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.SCRIPT_IC_1.ordinal()] = 135;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.SCRIPT_IC_2.ordinal()] = 136;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.SCRIPT_IC_4.ordinal()] = 137;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.SCRIPT_IC_8.ordinal()] = 138;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.VARISTOR.ordinal()] = 139;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_7400.ordinal()] = 140;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_7408.ordinal()] = 141;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4069.ordinal()] = 142;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_7401.ordinal()] = 143;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_7420.ordinal()] = 144;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4012.ordinal()] = 145;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4030.ordinal()] = 146;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4019.ordinal()] = 147;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4028.ordinal()] = 148;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_7409.ordinal()] = 149;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_7427.ordinal()] = 150;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.OP_AMP_RAIL.ordinal()] = 151;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4068.ordinal()] = 152;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4071.ordinal()] = 153;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4072.ordinal()] = 154;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4078.ordinal()] = 155;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_7411.ordinal()] = 156;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_7421.ordinal()] = 157;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_7430.ordinal()] = 158;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_7402.ordinal()] = 159;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_7425.ordinal()] = 160;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_7442.ordinal()] = 161;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_7486.ordinal()] = 162;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.AD633.ordinal()] = 163;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.SCRIPT_IC_16.ordinal()] = 164;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.SCRIPT_IC_32.ordinal()] = 165;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.SWITCH_DPDT.ordinal()] = 166;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.SWITCH_DPST.ordinal()] = 167;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.MONOSTABLE_MULTIVIBRATOR.ordinal()] = 168;
        } catch (NoSuchFieldError e) {}
        try {
            // Only NoSuchFieldError is caught. Any other Throwable raised during an entry such as
            // IC_4026's propagates out of the static block and fails class initialization, leaving
            // neither table usable.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4026.ordinal()] = 169;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4013.ordinal()] = 170;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4043.ordinal()] = 171;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_7424.ordinal()] = 172;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_7451.ordinal()] = 173;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4093.ordinal()] = 174;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4008.ordinal()] = 175;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4024.ordinal()] = 176;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4027.ordinal()] = 177;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4077.ordinal()] = 178;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4518.ordinal()] = 179;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_4520.ordinal()] = 180;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.IC_74283.ordinal()] = 181;
        } catch (NoSuchFieldError e) {}
        try {
            // AMS1117 is the last ComponentType entry, so its 182 is the highest number in this
            // table; a newly listed constant would take 183, paired with a branch labelled 183 in
            // any switch that reads the table.
            $SwitchMap$com$proto$circuitsimulator$dump$json$misc$ComponentType[ComponentType.AMS1117.ordinal()] = 182;
        } catch (NoSuchFieldError e) {}
        // Created only after all ComponentType entries have run, and sized from
        // WaveformType.values().length so every WaveformType ordinal is a valid index. Like the
        // other table it starts zero-filled, and any WaveformType constant beyond the seven listed
        // keeps 0.
        $SwitchMap$unnamed$Waveform = new int[WaveformType.values().length];
        // Uses the same per-entry try as above: a WaveformType constant that is absent at run time
        // costs only its own slot, and the remaining waveform entries are still written.
        try {
            // Worked lookup: table[AC.ordinal()] returns 1 here, the same number WIRE gets in the
            // ComponentType table, so the table a reader indexes decides what 1 means.
            $SwitchMap$unnamed$Waveform[WaveformType.AC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Waveform[WaveformType.DC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // PULSE stores 3, the same value VOLTAGE holds in the other table; the two tables
            // reuse number values but never share slots, because each is a separate array.
            $SwitchMap$unnamed$Waveform[WaveformType.PULSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // As in the other table, each waveform literal is one above the previous one, so
            // SQUARE, the fourth entry, stores 4.
            $SwitchMap$unnamed$Waveform[WaveformType.SQUARE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Waveform[WaveformType.TRIANGLE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Waveform[WaveformType.SAWTOOTH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // NOISE's 7 is the last write; once it finishes, the static block returns, class
            // initialization completes, and both tables become visible to readers together.
            $SwitchMap$unnamed$Waveform[WaveformType.NOISE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
