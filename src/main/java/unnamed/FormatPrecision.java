package unnamed;

import java.text.NumberFormat;

/**
 * A number format with at most the given number of fraction digits, made on first use. The
 * format is not thread-safe; the info texts use it from the render thread.
 */
public final class FormatPrecision {
    private final int fractionDigits;
    private NumberFormat format;

    public FormatPrecision(int fractionDigits) {
        this.fractionDigits = fractionDigits;
    }

    public NumberFormat getFormat() {
        if (format == null) {
            format = NumberFormat.getInstance();
            format.setMaximumFractionDigits(fractionDigits);
        }
        return format;
    }
}
