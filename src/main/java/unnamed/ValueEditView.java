/*
 * Android form field for editing one numeric component value, with an optional unit spinner. The
 * constructor inflates the layout, links a ValueConverter back to this view, and hides the spinner
 * when the converter offers no units. It then shows the initial attribute value scaled to a
 * fitting unit prefix. Every text change and every unit selection runs validate, which scales the
 * entry through the converter and checks it against the spec's min and max. validate shows any
 * error on the input layout, and the result goes to the validation listener if one is set. An
 * input filter turns typed prefix letters into spinner selections.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvadex.circuitsimulator.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ValueEditView extends ConstraintLayout {
    public final ValueEditBinding binding;
    /**
     * Holds the selected unit index and the spec. Its view field must point back here before the
     * initial value is written.
     */
    public final ValueConverter converter;
    /**
     * Null until setValueValidationListener is called, so validation during construction reaches
     * no listener.
     */
    public Callback validationListener;
    /**
     * Kept so UnitSelectedListener can rerun validation after a new unit is chosen.
     */
    public final ValueTextWatcher textWatcher;

    public ValueEditView(Context context, ModifierValue spec) {
        super(context);
        ValueEditBinding inflated = new ValueEditBinding(LayoutInflater.from(context).inflate(R.layout.view_component_edit_value, this, true));
        this.binding = inflated;
        this.converter = new ValueConverter(spec);
        // Set before the read below, which would otherwise hit the uninitialized-property check.
        this.converter.view = this;
        InputFilter filter = new ValueInputFilter(this);
        List unitsList = this.converter.getUnits();
        if (!unitsList.isEmpty()) {
            inflated.unitSpinner.setAdapter(new ArrayAdapter(context, R.layout.list_item, unitsList));
            inflated.unitSpinner.setOnItemSelectedListener(new UnitSelectedListener(this));
        } else {
            // 8 is View.GONE, so an empty spinner takes no layout space and getSelectedUnit
            // returns null.
            inflated.unitSpinner.setVisibility(8);
        }
        this.textWatcher = new ValueTextWatcher(this);
        inflated.valueField.addTextChangedListener(this.textWatcher);
        // The filter is installed after the watcher. The setValue call at the end passes through
        // both and runs validate once, showing an error if the initial value is out of range.
        inflated.valueField.setFilters(new InputFilter[]{filter});
        ValueEditView view = this.converter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // Show the initial value with the largest unit prefix that keeps it at or above 1
        List units = this.converter.getUnits();
        ModelAttribute attribute = spec.attribute;
        double initialValue = attribute.value;
        String symbol = attribute.unit;
        // Double's text form has a dot for every finite number, so only NaN and the infinities
        // skip the scaling and are shown as they are.
        String valueText = String.valueOf(initialValue);
        int dotIndex = valueText.indexOf('.');
        if (dotIndex > 0) {
            double signum = Math.signum(Double.parseDouble(valueText));
            double abs = Math.abs(Double.parseDouble(valueText));
            // BigDecimal.valueOf goes through the double's decimal text, so 0.0047 stays exactly
            // 0.0047 before multiplying.
            BigDecimal decimal = BigDecimal.valueOf(abs);
            // The large prefixes divide the whole value, fraction included. For example, 2500.7
            // is divided by 1000 and shown with the k prefix.
            Pair<Object, String> scaled;
            if (abs >= 1.0) {
                double giga;
                // Prefixes are tried from the largest down, each only if the spinner lists it. For
                // example, 4.7E6 with M listed gives 4.7 and "M" plus the symbol. Results here
                // stay plain, unrounded doubles.
                if (units.contains("G" + symbol) && (giga = abs / 1E09) >= 1.0) {
                    scaled = new Pair<>(giga * signum, "G" + symbol);
                } else {
                    double mega;
                    if (units.contains("M" + symbol) && (mega = abs / 1E06) >= 1.0) {
                        scaled = new Pair<>(mega * signum, "M" + symbol);
                    } else {
                        double kilo;
                        if (units.contains("k" + symbol) && (kilo = abs / 1000.0) >= 1.0) {
                            scaled = new Pair<>(kilo * signum, "k" + symbol);
                        } else {
                            scaled = new Pair<>(Double.parseDouble(valueText), symbol);
                        }
                    }
                }
            } else if (units.contains("m" + symbol) && abs * 1000.0 >= 1.0) {
                // Values below 1 try milli, micro, nano and pico in turn and take the first whose
                // scaled magnitude reaches 1. Example: 0.0047 becomes 4.7000, then 4.700 at three
                // decimals, shown in m. A value of 0.00123456 rounds half-up to 1.235 m.
                scaled = new Pair<>(decimal.multiply(new BigDecimal(1000.0)).multiply(new BigDecimal(signum))
                        .setScale(3, RoundingMode.HALF_UP), "m" + symbol);
            } else if (units.contains("\u03bc" + symbol) && abs * 1E06 >= 1.0) {
                scaled = new Pair<>(decimal.multiply(new BigDecimal(1E06)).multiply(new BigDecimal(signum))
                        .setScale(3, RoundingMode.HALF_UP), "\u03bc" + symbol);
            } else if (units.contains("n" + symbol) && abs * 1E09 >= 1.0) {
                scaled = new Pair<>(decimal.multiply(new BigDecimal(1E09)).multiply(new BigDecimal(signum))
                        .setScale(3, RoundingMode.HALF_UP), "n" + symbol);
            } else if (units.contains("p" + symbol) && abs * 1E12 >= 1.0) {
                scaled = new Pair<>(decimal.multiply(new BigDecimal(1E12)).multiply(new BigDecimal(signum))
                        .setScale(3, RoundingMode.HALF_UP), "p" + symbol);
            } else {
                // Zero, and small values that no listed prefix brings up to 1, keep the base unit
                // and their parsed value.
                scaled = new Pair<>(Double.parseDouble(valueText), symbol);
            }
            String scaledUnit = scaled.getSecond();
            if (!units.isEmpty()) {
                // The unit is selected first, so converter.selected already matches when setValue
                // triggers validation.
                view.setSelectedUnit(units.indexOf(scaledUnit));
            }
            // A BigDecimal prints with three decimals (4.700), while a Double prints in
            // Double.toString form.
            view.setValue(scaled.getFirst().toString());
            return;
        }
        view.setValue(valueText);
    }

    public final void setValue(String value) {
        this.binding.valueField.setText(value);
    }

    public final String getValue() {
        return String.valueOf(this.binding.valueField.getText());
    }

    public final void setSelectedUnit(int position) {
        // Writing converter.selected directly means the converter has the new unit without waiting
        // for the spinner's listener.
        this.converter.selected = position;
        this.binding.unitSpinner.setSelection(position);
    }

    public final String getSelectedUnit() {
        // Returns null when the spinner has no items, as when the converter offered no units.
        return (String) this.binding.unitSpinner.getSelectedItem();
    }

    public final void setValueValidationListener(Callback listener) {
        this.validationListener = listener;
    }

    public final Callback getValueValidationListener() {
        return this.validationListener;
    }

    /**
     * Empty text gives EMPTY and unparsable text gives NAN. Otherwise the number is multiplied by
     * converter.getScale(), narrowed to float and compared with the spec's min and max; a value
     * equal to either bound counts as OK.
     */
    public final ValidationResult validate() {
        String value = getValue();
        ModifierValue range = this.converter.spec;
        ValidationResult status;
        check:
        {
            if (value.length() == 0) {
                status = ValidationResult.EMPTY;
            } else {
                double parsed;
                try {
                    parsed = Double.parseDouble(value);
                } catch (NumberFormatException e) {
                    status = ValidationResult.NAN;
                    break check;
                }
                float scaledValue = (float) (this.converter.getScale() * parsed);
                if (Double.compare(scaledValue, range.min) < 0) {
                    status = ValidationResult.TOO_LOW;
                } else if (Double.compare(scaledValue, range.max) > 0) {
                    status = ValidationResult.TOO_HIGH;
                } else {
                    status = ValidationResult.OK;
                }
            }
        }
        // A message of -1 means no text, which clears any earlier error. Any other value is read
        // as a string resource id.
        CharSequence error = status.message == -1 ? "" : getContext().getString(status.message);
        this.binding.inputLayout.setError(error);
        return status;
    }

    /** Checks the entry on every change and tells the listener (the dialog's set button). */
    public static final class ValueTextWatcher implements TextWatcher {
        private final ValueEditView view;

        public ValueTextWatcher(ValueEditView view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The Editable argument is never read, which lets UnitSelectedListener pass null.
            ValidationResult result = view.validate();
            if (view.validationListener != null) {
                view.validationListener.invoke(result);
            }
        }
    }

    public static final class UnitSelectedListener implements AdapterView.OnItemSelectedListener {
        private final ValueEditView view;

        public UnitSelectedListener(ValueEditView view) {
            this.view = view;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
            // The unit is stored first so that validate, which reads the converter, judges the
            // unchanged text against the new unit.
            view.converter.selected = position;
            view.textWatcher.afterTextChanged(null);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * A unit prefix typed after the number ("4.7k") selects that unit in the spinner and is kept
     * out of the field.
     */
    public static final class ValueInputFilter implements InputFilter {
        private final ValueEditView view;

        public ValueInputFilter(ValueEditView view) {
            this.view = view;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = new StringBuilder();
            List<String> units = view.converter.getUnits();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                // 'u' stands in for μ. The lookup joins the character with the attribute's unit,
                // so with unit Ω and kΩ listed, 'k' matches.
                int unit = units.indexOf((c == 'u' ? "\u03bc" : String.valueOf(c)) + view.converter.spec.attribute.unit);
                // e and E stay in the text for exponent notation such as 1e3, even when a unit
                // matches. Letters with no matching unit also stay, so validate reports NAN.
                if (Character.isLetter(c) && c != 'e' && c != 'E' && unit >= 0) {
                    view.setSelectedUnit(unit);
                } else {
                    kept.append(c);
                }
            }
            // Returning null keeps the insertion unchanged, as InputFilter defines. Otherwise the
            // prefix letters are removed: pasting 4.7k with kΩ listed inserts 4.7 and selects kΩ.
            return kept.length() == end - start ? null : kept;
        }
    }
}
