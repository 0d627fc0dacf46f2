/*
 * Holds three fixed catalogues of standard part values, one each for resistors, capacitors and
 * inductors. All three are built once, when the class is first initialised. Each catalogue is a
 * list of groups, and each group is a list of ComponentValue entries in ascending order, so a
 * caller reads it by group index first and entry index second. The groups follow one another with
 * no gap or overlap, so walking them in order visits every value from smallest to largest. The
 * final group of each catalogue ends in copies of the shared PlaceholderValue.INSTANCE.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The class is abstract and declares no instance members, so it cannot be instantiated directly
 * and serves only as a holder for its three static fields. All three are assigned in the single
 * static block below. The JVM runs that block once, on the first access to any of the fields, so
 * reading one table also builds the other two. The tables share no state and none reads another
 * while being built, so the order in which they are assigned does not matter.
 */
public abstract class ComponentValueTables {

    /**
     * Resistor catalogue covering the E24 series from 1 Ω to 9.1 MΩ, in six groups of thirty-one
     * or thirty-two entries. The fields use the raw List type, so get returns Object: a caller
     * casts the outer element to List and the inner element to ComponentValue. Each list comes
     * from Arrays.asList, so its size is fixed. set replaces an entry in the backing array, while
     * add or remove throws UnsupportedOperationException. A replacement made through this public
     * final field is seen by every other reader of it.
     */
    public static final List resistorValues;

    /**
     * Capacitor catalogue in E12 steps from 10 pF to 8.2 µF, followed only by 10, 22, 33 and 47
     * µF, split into six groups of exactly fourteen entries. The last group holds 6.8 µF, 8.2 µF
     * and those four sparse values, then eight placeholders bring it to fourteen. Because every
     * group has the same length, an index that is valid within one capacitor group is valid within
     * all of them. A caller must still check for the placeholder before treating an entry as a
     * real value.
     */
    public static final List capacitorValues;

    /**
     * Inductor catalogue from 1 nH to 100 mH, in six groups of exactly nineteen entries; the final
     * group closes with a single placeholder. Its steps are not a plain E series. From 10 nH
     * upward, and again from 1 µH and 1 mH, each decade runs 1.0, 1.2, 1.5, 1.8, 2.0, 2.2, 2.7,
     * 3.3, 3.9, 4.7, 5.1, 5.6, 6.8, 8.2, which is the E12 list with 2.0 and 5.1 added. The first
     * decade instead runs 1 to 2.7 nH in those steps, then 3 nH to 9 nH in whole-nanohenry steps.
     */
    public static final List inductorValues;

    static {
        // In each entry the first argument is the magnitude in ohms and the string is the prefix.
        // The third argument is the factor that brings the magnitude into that prefix: 4700 ×
        // 0.001 gives 4.7 with "k", and 2.2e6 × 1e-6 gives 2.2 with "M". Entries below 1 kΩ pass a
        // null prefix and a factor of 0.0. The trailing integers change with the decade: 6 and 0
        // for 1–9.1 Ω, 14 and 0 for 10–910 Ω, and 8 and 0 for 10–910 kΩ. A single 1 is passed for
        // 1–9.1 kΩ and 1–9.1 MΩ.
        resistorValues = Arrays.asList(new List[]{
            Arrays.asList(new ComponentValue[]{
                new ComponentValue(1.0, null, 0.0, 6, 0),
                new ComponentValue(1.1, null, 0.0, 6, 0),
                new ComponentValue(1.2, null, 0.0, 6, 0),
                new ComponentValue(1.3, null, 0.0, 6, 0),
                new ComponentValue(1.5, null, 0.0, 6, 0),
                new ComponentValue(1.6, null, 0.0, 6, 0),
                new ComponentValue(1.8, null, 0.0, 6, 0),
                new ComponentValue(2.0, null, 0.0, 6, 0),
                new ComponentValue(2.2, null, 0.0, 6, 0),
                new ComponentValue(2.4, null, 0.0, 6, 0),
                new ComponentValue(2.7, null, 0.0, 6, 0),
                new ComponentValue(3.0, null, 0.0, 6, 0),
                new ComponentValue(3.3, null, 0.0, 6, 0),
                new ComponentValue(3.6, null, 0.0, 6, 0),
                new ComponentValue(3.9, null, 0.0, 6, 0),
                new ComponentValue(4.3, null, 0.0, 6, 0),
                new ComponentValue(4.7, null, 0.0, 6, 0),
                new ComponentValue(5.1, null, 0.0, 6, 0),
                new ComponentValue(5.6, null, 0.0, 6, 0),
                new ComponentValue(6.2, null, 0.0, 6, 0),
                new ComponentValue(6.8, null, 0.0, 6, 0),
                new ComponentValue(7.5, null, 0.0, 6, 0),
                new ComponentValue(8.2, null, 0.0, 6, 0),
                new ComponentValue(9.1, null, 0.0, 6, 0),
                new ComponentValue(10.0D, null, 0.0D, 14, 0),
                new ComponentValue(11.0D, null, 0.0D, 14, 0),
                new ComponentValue(12.0D, null, 0.0D, 14, 0),
                new ComponentValue(13.0D, null, 0.0D, 14, 0),
                new ComponentValue(15.0D, null, 0.0D, 14, 0),
                new ComponentValue(16.0D, null, 0.0D, 14, 0),
                new ComponentValue(18.0D, null, 0.0D, 14, 0)
            }), Arrays.asList(new ComponentValue[]{
                new ComponentValue(20.0D, null, 0.0D, 14, 0),
                new ComponentValue(22.0D, null, 0.0D, 14, 0),
                new ComponentValue(24.0D, null, 0.0D, 14, 0),
                new ComponentValue(27.0D, null, 0.0D, 14, 0),
                new ComponentValue(30.0D, null, 0.0D, 14, 0),
                new ComponentValue(33.0D, null, 0.0D, 14, 0),
                new ComponentValue(36.0D, null, 0.0D, 14, 0),
                new ComponentValue(39.0D, null, 0.0D, 14, 0),
                new ComponentValue(43.0D, null, 0.0D, 14, 0),
                new ComponentValue(47.0D, null, 0.0D, 14, 0),
                new ComponentValue(51.0D, null, 0.0D, 14, 0),
                new ComponentValue(56.0D, null, 0.0D, 14, 0),
                new ComponentValue(62.0D, null, 0.0D, 14, 0),
                new ComponentValue(68.0D, null, 0.0D, 14, 0),
                new ComponentValue(75.0D, null, 0.0D, 14, 0),
                new ComponentValue(82.0D, null, 0.0D, 14, 0),
                new ComponentValue(91.0D, null, 0.0D, 14, 0),
                new ComponentValue(100.0D, null, 0.0D, 14, 0),
                new ComponentValue(110.0D, null, 0.0D, 14, 0),
                new ComponentValue(120.0D, null, 0.0D, 14, 0),
                new ComponentValue(130.0D, null, 0.0D, 14, 0),
                new ComponentValue(150.0D, null, 0.0D, 14, 0),
                new ComponentValue(160.0D, null, 0.0D, 14, 0),
                new ComponentValue(180.0D, null, 0.0D, 14, 0),
                new ComponentValue(200.0D, null, 0.0D, 14, 0),
                new ComponentValue(220.0D, null, 0.0D, 14, 0),
                new ComponentValue(240.0D, null, 0.0D, 14, 0),
                new ComponentValue(270.0D, null, 0.0D, 14, 0),
                new ComponentValue(300.0D, null, 0.0D, 14, 0),
                new ComponentValue(330.0D, null, 0.0D, 14, 0),
                new ComponentValue(360.0D, null, 0.0D, 14, 0)
            }), Arrays.asList(new ComponentValue[]{
                new ComponentValue(390.0D, null, 0.0D, 14, 0),
                new ComponentValue(430.0D, null, 0.0D, 14, 0),
                new ComponentValue(470.0D, null, 0.0D, 14, 0),
                new ComponentValue(510.0D, null, 0.0D, 14, 0),
                new ComponentValue(560.0D, null, 0.0D, 14, 0),
                new ComponentValue(620.0D, null, 0.0D, 14, 0),
                new ComponentValue(680.0D, null, 0.0D, 14, 0),
                new ComponentValue(750.0D, null, 0.0D, 14, 0),
                new ComponentValue(820.0D, null, 0.0D, 14, 0),
                new ComponentValue(910.0D, null, 0.0D, 14, 0),
                new ComponentValue(1000D, "k", 0.001D, 1),
                new ComponentValue(1100D, "k", 0.001D, 1),
                new ComponentValue(1200D, "k", 0.001D, 1),
                new ComponentValue(1300D, "k", 0.001D, 1),
                new ComponentValue(1500D, "k", 0.001D, 1),
                new ComponentValue(1600D, "k", 0.001D, 1),
                new ComponentValue(1800D, "k", 0.001D, 1),
                new ComponentValue(2000D, "k", 0.001D, 1),
                new ComponentValue(2200D, "k", 0.001D, 1),
                new ComponentValue(2400D, "k", 0.001D, 1),
                new ComponentValue(2700D, "k", 0.001D, 1),
                new ComponentValue(3000D, "k", 0.001D, 1),
                new ComponentValue(3300D, "k", 0.001D, 1),
                new ComponentValue(3600D, "k", 0.001D, 1),
                new ComponentValue(3900D, "k", 0.001D, 1),
                new ComponentValue(4300D, "k", 0.001D, 1),
                new ComponentValue(4700D, "k", 0.001D, 1),
                new ComponentValue(5100D, "k", 0.001D, 1),
                new ComponentValue(5600D, "k", 0.001D, 1),
                new ComponentValue(6200D, "k", 0.001D, 1),
                new ComponentValue(6800D, "k", 0.001D, 1)
            }), Arrays.asList(new ComponentValue[]{
                new ComponentValue(7500D, "k", 0.001D, 1),
                new ComponentValue(8200D, "k", 0.001D, 1),
                new ComponentValue(9100D, "k", 0.001D, 1),
                new ComponentValue(10000D, "k", 0.001D, 8, 0),
                new ComponentValue(11000D, "k", 0.001D, 8, 0),
                new ComponentValue(12000D, "k", 0.001D, 8, 0),
                new ComponentValue(13000D, "k", 0.001D, 8, 0),
                new ComponentValue(15000D, "k", 0.001D, 8, 0),
                new ComponentValue(16000D, "k", 0.001D, 8, 0),
                new ComponentValue(18000D, "k", 0.001D, 8, 0),
                new ComponentValue(20000D, "k", 0.001D, 8, 0),
                new ComponentValue(22000D, "k", 0.001D, 8, 0),
                new ComponentValue(24000D, "k", 0.001D, 8, 0),
                new ComponentValue(27000D, "k", 0.001D, 8, 0),
                new ComponentValue(30000D, "k", 0.001D, 8, 0),
                new ComponentValue(33000D, "k", 0.001D, 8, 0),
                new ComponentValue(36000D, "k", 0.001D, 8, 0),
                new ComponentValue(39000D, "k", 0.001D, 8, 0),
                new ComponentValue(43000D, "k", 0.001D, 8, 0),
                new ComponentValue(47000D, "k", 0.001D, 8, 0),
                new ComponentValue(51000D, "k", 0.001D, 8, 0),
                new ComponentValue(56000D, "k", 0.001D, 8, 0),
                new ComponentValue(62000D, "k", 0.001D, 8, 0),
                new ComponentValue(68000D, "k", 0.001D, 8, 0),
                new ComponentValue(75000D, "k", 0.001D, 8, 0),
                new ComponentValue(82000D, "k", 0.001D, 8, 0),
                new ComponentValue(91000D, "k", 0.001D, 8, 0),
                new ComponentValue(100000D, "k", 0.001D, 8, 0),
                new ComponentValue(110000D, "k", 0.001D, 8, 0),
                new ComponentValue(120000D, "k", 0.001D, 8, 0),
                new ComponentValue(130000D, "k", 0.001D, 8, 0)
            }), Arrays.asList(new ComponentValue[]{
                new ComponentValue(150000D, "k", 0.001D, 8, 0),
                new ComponentValue(160000D, "k", 0.001D, 8, 0),
                new ComponentValue(180000D, "k", 0.001D, 8, 0),
                new ComponentValue(200000D, "k", 0.001D, 8, 0),
                new ComponentValue(220000D, "k", 0.001D, 8, 0),
                new ComponentValue(240000D, "k", 0.001D, 8, 0),
                new ComponentValue(270000D, "k", 0.001D, 8, 0),
                new ComponentValue(300000D, "k", 0.001D, 8, 0),
                new ComponentValue(330000D, "k", 0.001D, 8, 0),
                new ComponentValue(360000D, "k", 0.001D, 8, 0),
                new ComponentValue(390000D, "k", 0.001D, 8, 0),
                new ComponentValue(430000D, "k", 0.001D, 8, 0),
                new ComponentValue(470000D, "k", 0.001D, 8, 0),
                new ComponentValue(510000D, "k", 0.001D, 8, 0),
                new ComponentValue(560000D, "k", 0.001D, 8, 0),
                new ComponentValue(620000D, "k", 0.001D, 8, 0),
                new ComponentValue(680000D, "k", 0.001D, 8, 0),
                new ComponentValue(750000D, "k", 0.001D, 8, 0),
                new ComponentValue(820000D, "k", 0.001D, 8, 0),
                new ComponentValue(910000D, "k", 0.001D, 8, 0),
                new ComponentValue(1000000D, "M", 0.000001D, 1),
                new ComponentValue(1100000D, "M", 0.000001D, 1),
                new ComponentValue(1200000D, "M", 0.000001D, 1),
                new ComponentValue(1300000D, "M", 0.000001D, 1),
                new ComponentValue(1500000D, "M", 0.000001D, 1),
                new ComponentValue(1600000D, "M", 0.000001D, 1),
                new ComponentValue(1800000D, "M", 0.000001D, 1),
                new ComponentValue(2000000D, "M", 0.000001D, 1),
                new ComponentValue(2200000D, "M", 0.000001D, 1),
                new ComponentValue(2400000D, "M", 0.000001D, 1),
                new ComponentValue(2700000D, "M", 0.000001D, 1),
                new ComponentValue(3000000D, "M", 0.000001D, 1)
            }), Arrays.asList(new ComponentValue[]{
                new ComponentValue(3300000D, "M", 0.000001D, 1),
                new ComponentValue(3600000D, "M", 0.000001D, 1),
                new ComponentValue(3900000D, "M", 0.000001D, 1),
                new ComponentValue(4300000D, "M", 0.000001D, 1),
                new ComponentValue(4700000D, "M", 0.000001D, 1),
                new ComponentValue(5100000D, "M", 0.000001D, 1),
                new ComponentValue(5600000D, "M", 0.000001D, 1),
                new ComponentValue(6200000D, "M", 0.000001D, 1),
                new ComponentValue(6800000D, "M", 0.000001D, 1),
                new ComponentValue(7500000D, "M", 0.000001D, 1),
                new ComponentValue(8200000D, "M", 0.000001D, 1),
                new ComponentValue(9100000D, "M", 0.000001D, 1),
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE
            })
        });
        capacitorValues = Arrays.asList(new List[]{
            Arrays.asList(new ComponentValue[]{
                new ComponentValue(1e-11D, "p", 1000000000000D, 8, 0),
                new ComponentValue(1.2e-11D, "p", 1000000000000D, 8, 0),
                new ComponentValue(1.5e-11D, "p", 1000000000000D, 8, 0),
                new ComponentValue(1.8e-11D, "p", 1000000000000D, 8, 0),
                new ComponentValue(2.2e-11D, "p", 1000000000000D, 8, 0),
                new ComponentValue(2.7e-11D, "p", 1000000000000D, 8, 0),
                new ComponentValue(3.3e-11D, "p", 1000000000000D, 8, 0),
                new ComponentValue(3.9e-11D, "p", 1000000000000D, 8, 0),
                new ComponentValue(4.7e-11D, "p", 1000000000000D, 8, 0),
                new ComponentValue(5.6e-11D, "p", 1000000000000D, 8, 0),
                new ComponentValue(6.8e-11D, "p", 1000000000000D, 8, 0),
                new ComponentValue(8.2e-11D, "p", 1000000000000D, 8, 0),
                new ComponentValue(1e-10D, "p", 1000000000000D, 8, 0),
                new ComponentValue(1.2e-10D, "p", 1000000000000D, 8, 0)
            }), Arrays.asList(new ComponentValue[]{
                new ComponentValue(1.5e-10D, "p", 1000000000000D, 8, 0),
                new ComponentValue(1.8e-10D, "p", 1000000000000D, 8, 0),
                new ComponentValue(2.2e-10D, "p", 1000000000000D, 8, 0),
                new ComponentValue(2.7e-10D, "p", 1000000000000D, 8, 0),
                new ComponentValue(3.3e-10D, "p", 1000000000000D, 8, 0),
                new ComponentValue(3.9e-10D, "p", 1000000000000D, 8, 0),
                new ComponentValue(4.7e-10D, "p", 1000000000000D, 8, 0),
                new ComponentValue(5.6e-10D, "p", 1000000000000D, 8, 0),
                new ComponentValue(6.8e-10D, "p", 1000000000000D, 8, 0),
                new ComponentValue(8.2e-10D, "p", 1000000000000D, 8, 0),
                new ComponentValue(1e-09D, "n", 1000000000D, 1),
                new ComponentValue(1.2e-09D, "n", 1000000000D, 1),
                new ComponentValue(1.5e-09D, "n", 1000000000D, 1),
                new ComponentValue(1.8e-09D, "n", 1000000000D, 1)
            }), Arrays.asList(new ComponentValue[]{
                new ComponentValue(2.2e-09D, "n", 1000000000D, 1),
                new ComponentValue(2.7e-09D, "n", 1000000000D, 1),
                new ComponentValue(3.3e-09D, "n", 1000000000D, 1),
                new ComponentValue(3.9e-09D, "n", 1000000000D, 1),
                new ComponentValue(4.7e-09D, "n", 1000000000D, 1),
                new ComponentValue(5.6e-09D, "n", 1000000000D, 1),
                new ComponentValue(6.8e-09D, "n", 1000000000D, 1),
                new ComponentValue(8.2e-09D, "n", 1000000000D, 1),
                new ComponentValue(1e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(1.2e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(1.5e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(1.8e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(2.2e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(2.7e-08D, "n", 1000000000D, 8, 0)
            }), Arrays.asList(new ComponentValue[]{
                new ComponentValue(3.3e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(3.9e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(4.7e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(5.6e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(6.8e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(8.2e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(1e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(1.2e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(1.5e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(1.8e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(2.2e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(2.7e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(3.3e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(3.9e-07D, "n", 1000000000D, 8, 0)
            }), Arrays.asList(new ComponentValue[]{
                new ComponentValue(4.7e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(5.6e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(6.8e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(8.2e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(1e-06D, "\u03BC", 1e6D, 1),
                new ComponentValue(1.2e-06D, "\u03BC", 1e6D, 1),
                new ComponentValue(1.5e-06D, "\u03BC", 1e6D, 1),
                new ComponentValue(1.8e-06D, "\u03BC", 1e6D, 1),
                new ComponentValue(2.2e-06D, "\u03BC", 1e6D, 1),
                new ComponentValue(2.7e-06D, "\u03BC", 1e6D, 1),
                new ComponentValue(3.3e-06D, "\u03BC", 1e6D, 1),
                new ComponentValue(3.9e-06D, "\u03BC", 1e6D, 1),
                new ComponentValue(4.7e-06D, "\u03BC", 1e6D, 1),
                new ComponentValue(5.6e-06D, "\u03BC", 1e6D, 1),
            }), Arrays.asList(new ComponentValue[]{
                new ComponentValue(6.8e-06D, "\u03BC", 1e6D, 1),
                new ComponentValue(8.2e-06D, "\u03BC", 1e6D, 1),
                new ComponentValue(1e-05D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(2.2e-05D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(3.3e-05D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(4.7e-05D, "\u03BC", 1000000D, 8, 0),
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE,
                PlaceholderValue.INSTANCE
            })
        });
        inductorValues = Arrays.asList(new List[]{
            Arrays.asList(new ComponentValue[]{
                new ComponentValue(1e-09D, "n", 1000000000D, 1),
                new ComponentValue(1.2e-09D, "n", 1000000000D, 1),
                new ComponentValue(1.5e-09D, "n", 1000000000D, 1),
                new ComponentValue(1.8e-09D, "n", 1000000000D, 1),
                new ComponentValue(2e-09D, "n", 1000000000D, 1),
                new ComponentValue(2.2e-09D, "n", 1000000000D, 1),
                new ComponentValue(2.7e-09D, "n", 1000000000D, 1),
                new ComponentValue(3e-09D, "n", 1000000000D, 8, 0),
                new ComponentValue(4e-09D, "n", 1000000000D, 8, 0),
                new ComponentValue(5e-09D, "n", 1000000000D, 8, 0),
                new ComponentValue(6e-09D, "n", 1000000000D, 8, 0),
                new ComponentValue(7e-09D, "n", 1000000000D, 8, 0),
                new ComponentValue(8e-09D, "n", 1000000000D, 8, 0),
                new ComponentValue(9e-09D, "n", 1000000000D, 8, 0),
                new ComponentValue(1e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(1.2e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(1.5e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(1.8e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(2e-08D, "n", 1000000000D, 8, 0)
            }), Arrays.asList(new ComponentValue[]{
                new ComponentValue(2.2e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(2.7e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(3.3e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(3.9e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(4.7e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(5.1e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(5.6e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(6.8e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(8.2e-08D, "n", 1000000000D, 8, 0),
                new ComponentValue(1e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(1.2e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(1.5e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(1.8e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(2e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(2.2e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(2.7e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(3.3e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(3.9e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(4.7e-07D, "n", 1000000000D, 8, 0)
            }), Arrays.asList(new ComponentValue[]{
                new ComponentValue(5.1e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(5.6e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(6.8e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(8.2e-07D, "n", 1000000000D, 8, 0),
                new ComponentValue(1e-06D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(1.2e-06D, "\u03BC", 1000000D, 1),
                new ComponentValue(1.5e-06D, "\u03BC", 1000000D, 1),
                new ComponentValue(1.8e-06D, "\u03BC", 1000000D, 1),
                new ComponentValue(2e-06D, "\u03BC", 1000000D, 1),
                new ComponentValue(2.2e-06D, "\u03BC", 1000000D, 1),
                new ComponentValue(2.7e-06D, "\u03BC", 1000000D, 1),
                new ComponentValue(3.3e-06D, "\u03BC", 1000000D, 1),
                new ComponentValue(3.9e-06D, "\u03BC", 1000000D, 1),
                new ComponentValue(4.7e-06D, "\u03BC", 1000000D, 1),
                new ComponentValue(5.1e-06D, "\u03BC", 1000000D, 1),
                new ComponentValue(5.6e-06D, "\u03BC", 1000000D, 1),
                new ComponentValue(6.8e-06D, "\u03BC", 1000000D, 1),
                new ComponentValue(8.2e-06D, "\u03BC", 1000000D, 1),
                new ComponentValue(1e-05D, "\u03BC", 1000000D, 8, 0)
            }), Arrays.asList(new ComponentValue[]{
                new ComponentValue(1.2e-05D, "\u03BC", 1e6D, 8, 0),
                new ComponentValue(1.5e-05D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(1.8e-05D, "\u03BC", 1e6D, 8, 0),
                new ComponentValue(2e-05D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(2.2e-05D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(2.7e-05D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(3.3e-05D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(3.9e-05D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(4.7e-05D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(5.1e-05D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(5.6e-05D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(6.8e-05D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(8.2e-05D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(0.0001D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(0.00012D, "\u03BC", 1e6D, 8, 0),
                new ComponentValue(0.00015D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(0.00018D, "\u03BC", 1e6D, 8, 0),
                new ComponentValue(0.0002D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(0.00022D, "\u03BC", 1000000D, 8, 0)
            }), Arrays.asList(new ComponentValue[]{
                new ComponentValue(0.00027D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(0.00033D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(0.00039D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(0.00047D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(0.00051D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(0.00056D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(0.00068D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(0.00082D, "\u03BC", 1000000D, 8, 0),
                new ComponentValue(0.001D, "m", 1000D, 8, 0),
                new ComponentValue(0.0012D, "m", 1000D, 1),
                new ComponentValue(0.0015D, "m", 1000D, 1),
                new ComponentValue(0.0018D, "m", 1000D, 1),
                new ComponentValue(0.0020D, "m", 1000D, 1),
                new ComponentValue(0.0022D, "m", 1000D, 1),
                new ComponentValue(0.0027D, "m", 1000D, 1),
                new ComponentValue(0.0033D, "m", 1000D, 1),
                new ComponentValue(0.0039D, "m", 1000D, 1),
                new ComponentValue(0.0047D, "m", 1000D, 1),
                new ComponentValue(0.0051D, "m", 1000D, 1)
            }), Arrays.asList(new ComponentValue[]{
                new ComponentValue(0.0056D, "m", 1000D, 1),
                new ComponentValue(0.0068D, "m", 1000D, 1),
                new ComponentValue(0.0082D, "m", 1000D, 1),
                new ComponentValue(0.01D, "m", 1000D, 8, 0),
                new ComponentValue(0.012D, "m", 1000D, 8, 0),
                new ComponentValue(0.015D, "m", 1000D, 8, 0),
                new ComponentValue(0.018D, "m", 1000D, 8, 0),
                new ComponentValue(0.02D, "m", 1000D, 8, 0),
                new ComponentValue(0.022D, "m", 1000D, 8, 0),
                new ComponentValue(0.027D, "m", 1000D, 8, 0),
                new ComponentValue(0.033D, "m", 1000D, 8, 0),
                new ComponentValue(0.039D, "m", 1000D, 8, 0),
                new ComponentValue(0.047D, "m", 1000D, 8, 0),
                new ComponentValue(0.051D, "m", 1000D, 8, 0),
                new ComponentValue(0.056D, "m", 1000D, 8, 0),
                new ComponentValue(0.068D, "m", 1000D, 8, 0),
                new ComponentValue(0.082D, "m", 1000D, 8, 0),
                new ComponentValue(0.1D, "m", 1000D, 8, 0),
                PlaceholderValue.INSTANCE
            })
        });
    }
}
