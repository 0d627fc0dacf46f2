package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Links a ModifierValue to its ValueEditView: the unit choices (SI prefixes on the attribute's
 * unit) and the factor of the selected one.
 */
public final class ValueConverter {
    private static final List<String> SI_UNITS = Arrays.asList("Ω", "F", "H", "V", "A", "W", "Hz", "s");
    private static final String[] PREFIXES = {"G", "M", "k", "", "m", "\u03bc", "n", "p"};
    private static final double[] SCALES = {1e9, 1e6, 1e3, 1, 1e-3, 1e-6, 1e-9, 1e-12};

    public final ModifierValue spec;
    public ValueEditView view;
    /** Index into getUnits() of the unit the spinner shows. */
    public int selected = 3;
    private final List<String> units = new ArrayList<>();

    public ValueConverter(ModifierValue spec) {
        this.spec = spec;
        String symbol = spec.attribute.unit;
        if (SI_UNITS.contains(symbol)) {
            for (String prefix : PREFIXES) {
                units.add(prefix + symbol);
            }
        }
    }

    public List<String> getUnits() {
        return units;
    }

    /** Factor from the entered number to the value in the base unit. */
    public double getScale() {
        return units.isEmpty() ? 1 : SCALES[selected];
    }
}
