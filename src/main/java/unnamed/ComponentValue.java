package unnamed;

import java.math.BigDecimal;

/**
 * One entry of ComponentValueTables: a value in base units and how it is shown, as value times
 * factor followed by prefix (no prefix: the value itself). The trailing ints of the tables'
 * entries are layout marks of the tables as written and don't change how a value is shown.
 */
public class ComponentValue {
    public final double value;
    public final String prefix;
    public final double factor;

    public ComponentValue(double value, String prefix, double factor, int form) {
        this.value = value;
        this.prefix = prefix;
        this.factor = factor;
    }

    public ComponentValue(double value, String prefix, double factor, int form, int mark) {
        this(value, prefix, factor, form);
    }

    /** For example 4700 with "k" and 0.001 gives "4.7 kΩ" for the unit "Ω". */
    public String getLabel(String unit) {
        double shown = prefix == null ? value : value * factor;
        String number = BigDecimal.valueOf(Math.round(shown * 1000.0) / 1000.0).stripTrailingZeros().toPlainString();
        return number + " " + (prefix == null ? "" : prefix) + unit;
    }
}
