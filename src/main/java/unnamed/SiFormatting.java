/*
 * Formats numbers for display with SI prefixes and unit labels. formatAuto picks one of four
 * precision levels from the magnitude, and each path ends in formatWithSiPrefix. That method
 * scales the value into the p, n, μ, m, base, k, M or G band and appends the prefix and the unit.
 * An empty unit skips scaling entirely and returns the bare formatted number.
 * applyMeasurementSuffix appends a short statistic tag.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;

public abstract class SiFormatting {

    /**
     * Starts as an empty list and can be reassigned.
     */
    public static List defaultList = CollectionsKt.emptyList();

    public static final FormatPrecision PRECISION_3 = new FormatPrecision(3);

    public static final FormatPrecision PRECISION_2 = new FormatPrecision(2);

    public static final FormatPrecision PRECISION_1 = new FormatPrecision(1);

    public static final FormatPrecision PRECISION_0 = new FormatPrecision(0);

    public static final List PRECISIONS = CollectionsKt.listOf(new FormatPrecision[]{PRECISION_3, PRECISION_2, PRECISION_1, PRECISION_0});

    public static final String formatAmps(double value) {
        // The sign is dropped, so -2 and 2 format the same.
        return formatSiAlt("A", Math.abs(value));
    }

    public static final String formatAuto(String unit, double value) {
        double abs = Math.abs(value);
        // The magnitude only chooses the precision; the signed value is formatted. For example,
        // -0.005 uses PRECISION_3 and lands in the m band as -5.
        if (abs < 0.01d) {
            return formatWithSiPrefix(PRECISION_3.getFormat(), value, unit);
        }
        if (abs < 0.1d) {
            return formatSiAlt(unit, value);
        }
        if (abs < 10.0d) {
            return formatSiDefault(unit, value);
        }
        // Reached only with magnitude at least 10. Values in [1000, 10000) keep PRECISION_1, so
        // 2500 is scaled to 2.5 k. Values in [10, 1000) and from 10000 upward use PRECISION_0.
        if (!(abs < 1000.0d) && !(abs >= 10000.0d)) {
            return formatSiDefault(unit, value);
        }
        return formatIntegerSi(unit, value);
    }

    public static final String formatIntegerSi(String unit, double value) {
        return formatWithSiPrefix(PRECISION_0.getFormat(), value, unit);
    }

    public static final String applyMeasurementSuffix(String str, StatisticType measurement) {
        switch (measurement) {
            case P_TO_P:
                return str.concat("pp");
            case RMS:
                return str.concat("rms");
            case AVG:
                return str.concat("avg");
            case MIN:
                return str.concat("min");
            case MAX:
                return str.concat("max");
            case NONE:
                // NONE leaves the string unchanged.
                break;
            default:
                // Thrown for any enum value that the cases above do not list.
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    public static final double roundToThreeDecimals(double d) {
        // new BigDecimal(double) keeps the exact binary value of d, so rounding applies to that
        // value rather than to its shortest decimal text.
        return new BigDecimal(d).setScale(3, RoundingMode.HALF_UP).doubleValue();
    }

    public static final String formatSiDefault(String unit, double value) {
        return formatWithSiPrefix(PRECISION_1.getFormat(), value, unit);
    }

    public static final String formatSiAlt(String unit, double value) {
        return formatWithSiPrefix(PRECISION_2.getFormat(), value, unit);
    }

    public static final String formatWithSuffix(NumberFormat nf, double value, String unit) {
        // With an empty unit only the number is returned, with no trailing space.
        if (unit.length() == 0) {
            String format = nf.format(value);
            // getClass fails fast if the formatter returned null.
            format.getClass();
            return format;
        }
        return nf.format(value) + " " + unit;
    }

    public static final String formatWithSiPrefix(NumberFormat nf, double value, String unit) {
        if (unit.length() == 0) {
            String format = nf.format(value);
            format.getClass();
            return format;
        }
        double dAbs = Math.abs(value);
        // Bands are chosen by magnitude but scale the signed value, so negatives keep their sign.
        // For example, 0.0042 with unit V falls in the m band, formats 4.2 and appends " mV".
        // Magnitudes under 1e-14 print as 0 followed by the unit, and everything from 1e9 up uses
        // G.
        return (((dAbs < 1.0E-14d ? "0 " : dAbs < 1.0E-9d ? nf.format(value * 1.0E12d) + " p" : dAbs < 1.0E-6d ? nf.format(value * 1.0E9d) + " n" : dAbs < 0.001d ? nf.format(value * 1000000.0d) + " μ" : dAbs < 1.0d ? nf.format(value * 1000.0d) + " m" : dAbs < 1000.0d ? nf.format(value) + " " : dAbs < 1000000.0d ? nf.format(value * 0.001d) + " k" : dAbs < 1.0E9d ? nf.format(value * 1.0E-6d) + " M" : nf.format(value * 1.0E-9d) + " G") + unit));
    }
}
