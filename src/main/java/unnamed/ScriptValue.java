/*
 * Base contract for script interpreter values. It provides shared singleton constants for
 * undefined, null, both booleans, the empty string and the continue, break and return signals. Its
 * defaults make a value truthy, NaN as a number, not callable and not iterable unless a type
 * overrides them. Only asString must be implemented.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptValue {
    public static final UndefinedValue UNDEFINED = new UndefinedValue();
    public static final NullValue NULL = new NullValue();
    public static final ControlValue CONTINUE = new ControlValue("continue");
    public static final ControlValue BREAK = new ControlValue("break");
    public static final ControlValue RETURN = new ControlValue("return");
    public static final BoolValue TRUE_VALUE = new BoolValue(Boolean.TRUE);
    public static final BoolValue FALSE_VALUE = new BoolValue(Boolean.FALSE);
    public static final StringValue EMPTY_STRING = new StringValue("");

    /** Calls a method of this value with evaluated arguments; values without methods fail. */
    default ScriptValue call(String method, BatchRunner hub, ArrayList args) {
        // The error message is built from asString, so any value can report a failed call.
        throw new ScriptError("TypeError: " + asString() + "." + method + " is not a function");
    }

    default Boolean toBoolean() {
        return Boolean.TRUE;
    }

    default Double asNumber() {
        return Double.NaN;
    }

    String asString();

    /**
     * Plain values return themselves, and types that wrap another value can override this.
     */
    default ScriptValue unwrap() {
        return this;
    }

    /** The values a for...of loop visits. */
    default Iterator valueIterator() {
        throw new ScriptError("TypeError: " + asString() + " is not iterable");
    }
}
