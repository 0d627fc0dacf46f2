package unnamed;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvadex.circuitsimulator.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Editor for one numeric value with an optional unit spinner. The converter links the spec to this
 * view, and validate checks the entry against the spec's range.
 */
public final class ValueEditView extends ConstraintLayout {
    public final ValueEditBinding binding;
    public final SessionScope converter;
    public Callback validationListener;
    public final ValueTextWatcher textWatcher;

    public ValueEditView(Context context, ValueSpec spec) {
        super(context);
        ValueEditBinding inflated = (ValueEditBinding) BindingInflater.inflate(LayoutInflater.from(context), R.layout.view_component_edit_value, this, true);
        this.binding = inflated;
        this.converter = new SessionScope(context, spec);
        this.converter.view = this;
        InputFilter filter = new ValueInputFilter(this);
        List unitsList = this.converter.getUnits();
        if (!unitsList.isEmpty()) {
            inflated.unitSpinner.setAdapter(new ArrayAdapter(context, R.layout.list_item, unitsList));
            inflated.unitSpinner.setOnItemSelectedListener(new UnitSelectedListener(this, (byte) 0));
        } else {
            // 8 is View.GONE. With no units the spinner is removed from layout entirely.
            inflated.unitSpinner.setVisibility(8);
        }
        this.textWatcher = new ValueTextWatcher(this, (byte) 0);
        inflated.valueField.addTextChangedListener(this.textWatcher);
        inflated.valueField.setFilters(new InputFilter[]{filter});
        // converter.view was assigned to this above, so the check cannot fail here.
        ValueEditView view = (ValueEditView) this.converter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // Show the initial value with the largest unit prefix that keeps it at or above 1
        List units = this.converter.getUnits();
        AttributeChange unit = spec.unit;
        double initialValue = unit.value;
        String symbol = unit.symbol;
        String valueText = String.valueOf(initialValue);
        // String.valueOf(double) has a dot for every finite value. NaN and Infinity have none and
        // are shown unchanged.
        int dotIndex = Strings.indexOf(valueText, ".", 0, false, 6);
        if (dotIndex > 0) {
            double signum = Math.signum(Double.parseDouble(valueText));
            double abs = Math.abs(Double.parseDouble(valueText));
            BigDecimal decimal = BigDecimal.valueOf(abs);
            // The large prefixes use only the integer part, so the fraction is dropped. For
            // example, 2500.7 gives 2500 / 1000 = 2.5 with the k prefix.
            double integerPart = Math.abs(Double.parseDouble(valueText.substring(0, dotIndex)));
            Tuple scaled;
            // A prefix is tried only when the spinner lists it, largest first. The first one that
            // gives a value of at least 1 is used.
            if (abs >= 1.0) {
                double giga;
                if (units.contains("G" + symbol) && (giga = integerPart / 1E09) >= 1.0) {
                    scaled = new Tuple(giga * signum, Texts.concat("G", symbol));
                } else {
                    double mega;
                    if (units.contains("M" + symbol) && (mega = integerPart / 1E06) >= 1.0) {
                        scaled = new Tuple(mega * signum, Texts.concat("M", symbol));
                    } else {
                        double kilo;
                        if (units.contains("k" + symbol) && (kilo = integerPart / 1000.0) >= 1.0) {
                            scaled = new Tuple(kilo * signum, Texts.concat("k", symbol));
                        } else {
                            scaled = new Tuple(Double.parseDouble(valueText), symbol);
                        }
                    }
                }
            } else if (units.contains("m" + symbol) && abs * 1000.0 >= 1.0) {
                // Small values are scaled with BigDecimal and rounded half up to 3 places. For
                // example, 0.0047 becomes 4.700 with the m prefix.
                scaled = new Tuple(decimal.multiply(new BigDecimal(1000.0)).multiply(new BigDecimal(signum))
                        .setScale(3, RoundingMode.HALF_UP), Texts.concat("m", symbol));
            } else if (units.contains("\u03bc" + symbol) && abs * 1E06 >= 1.0) {
                scaled = new Tuple(decimal.multiply(new BigDecimal(1E06)).multiply(new BigDecimal(signum))
                        .setScale(3, RoundingMode.HALF_UP), Texts.concat("\u03bc", symbol));
            } else if (units.contains("n" + symbol) && abs * 1E09 >= 1.0) {
                scaled = new Tuple(decimal.multiply(new BigDecimal(1E09)).multiply(new BigDecimal(signum))
                        .setScale(3, RoundingMode.HALF_UP), Texts.concat("n", symbol));
            } else if (units.contains("p" + symbol) && abs * 1E12 >= 1.0) {
                scaled = new Tuple(decimal.multiply(new BigDecimal(1E12)).multiply(new BigDecimal(signum))
                        .setScale(3, RoundingMode.HALF_UP), Texts.concat("p", symbol));
            } else {
                // The value is too small for every listed prefix, so it is shown with the base
                // symbol.
                scaled = new Tuple(Double.parseDouble(valueText), symbol);
            }
            String scaledUnit = (String) scaled.second;
            if (!units.isEmpty()) {
                view.setSelectedUnit(units.indexOf(scaledUnit));
            }
            view.setValue(scaled.first.toString());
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
        this.binding.unitSpinner.setSelection(position);
    }

    public final String getSelectedUnit() {
        return (String) this.binding.unitSpinner.getSelectedItem();
    }

    public final void setValueValidationListener(Callback listener) {
        this.validationListener = listener;
    }

    public final Callback getValueValidationListener() {
        return this.validationListener;
    }

    /**
     * Result is EMPTY, NAN, TOO_LOW, TOO_HIGH or OK. It also sets the field's error text, or
     * clears it on an empty message.
     */
    public final ValidationResult validate() {
        String value = getValue();
        SessionScope scope = this.converter;
        TaggedDelegate range = ((ValueSpec) scope.spec).tagged;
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
                // The entry is multiplied by the converter's scale before the range check. For
                // example, 2.5 at scale 1000 is compared as 2500, in float precision.
                float scaledValue = (float) (scope.getScale() * parsed);
                if (Float.compare(scaledValue, ((ValueRange) range.value).min) < 0) {
                    status = ValidationResult.TOO_LOW;
                } else if (Double.compare(scaledValue, ((ValueRange) range.value).max) > 0) {
                    status = ValidationResult.TOO_HIGH;
                } else {
                    status = ValidationResult.OK;
                }
            }
        }
        // An id of -1 means no message; the empty text clears any previous error.
        CharSequence error = Lists.errorMessageId(status) == -1 ? "" : getContext().getString(Lists.errorMessageId(status));
        this.binding.inputLayout.setError(error);
        return status;
    }
}
