/*
 * Wraps a double as a script value. Zero and NaN count as false. Whole values print without a
 * fraction. call handles toFixed and toString itself and passes any other method name to the
 * ScriptValue default.
 */
package unnamed;

import java.util.ArrayList;

public final class ScriptNumber implements ScriptValue {
    public final Double value;

    public ScriptNumber(Double value) {
        this.value = value;
    }

    @Override
    public Boolean toBoolean() {
        // In Java -0.0 == 0.0, so negative zero is false too. NaN is unequal to everything, so it
        // needs its own check.
        return value != 0.0 && !value.isNaN();
    }

    @Override
    public Double asNumber() {
        return value;
    }

    /** Whole numbers print without a fraction (3, not 3.0). */
    @Override
    public String asString() {
        double d = value;
        // Example: 3.0 passes and prints "3". 2.5 fails the rint test and prints as "2.5".
        // Infinity equals its rint but fails the 1e21 bound, so it reaches the Infinity branch.
        if (d == Math.rint(d) && Math.abs(d) < 1e21) {
            return Long.toString((long) d);
        }
        return Double.isNaN(d) ? "NaN" : Double.isInfinite(d) ? (d > 0 ? "Infinity" : "-Infinity") : Double.toString(d);
    }

    @Override
    public ScriptValue call(String method, BatchRunner hub, ArrayList args) {
        if (method.equals("toFixed")) {
            // With no argument the digit count is 0. A fractional count is truncated, so 2.7 gives
            // 2, and 3.14159 then formats as "3.14".
            int digits = args.isEmpty() ? 0 : ((ScriptValue) args.get(0)).asNumber().intValue();
            return new StringValue(String.format(java.util.Locale.ROOT, "%." + digits + "f", value));
        }
        if (method.equals("toString")) {
            return new StringValue(asString());
        }
        return ScriptValue.super.call(method, hub, args);
    }
}
