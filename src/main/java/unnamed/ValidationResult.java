package unnamed;

import com.calvadex.circuitsimulator.R;

/** Outcome of a value entry check, with the message the field shows (-1: none). */
public enum ValidationResult {
    OK(-1),
    EMPTY(R.string.value_error_empty),
    NAN(R.string.value_error_nan),
    TOO_LOW(R.string.value_error_too_low),
    TOO_HIGH(R.string.value_error_too_high);

    public final int message;

    ValidationResult(int message) {
        this.message = message;
    }
}
