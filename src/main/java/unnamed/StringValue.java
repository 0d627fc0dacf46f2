/*
 * Wraps a Java string as a script value. It is true when non-empty, and it converts to a number by
 * trimming and parsing. A few string methods are answered here, and the rest go to ScriptValue's
 * default call. Iteration yields one-character strings.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class StringValue implements ScriptValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public Boolean toBoolean() {
        return !value.isEmpty();
    }

    @Override
    public Double asNumber() {
        String text = value.trim();
        // Blank text counts as 0 and unparseable text as NaN; for example " 12 " gives 12.0 and
        // "12a" gives NaN.
        if (text.isEmpty()) {
            return 0.0;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public String asString() {
        return value;
    }

    @Override
    public ScriptValue call(String method, BatchRunner hub, ArrayList args) {
        ScriptValue first = args.isEmpty() ? UNDEFINED : (ScriptValue) args.get(0);
        switch (method) {
            case "charAt":
                // A missing argument becomes UNDEFINED, and an index outside the string yields an
                // empty string instead of throwing.
                int i = first.asNumber().intValue();
                return new StringValue(i >= 0 && i < value.length() ? String.valueOf(value.charAt(i)) : "");
            case "indexOf":
                // Gives -1 when the argument's text does not occur.
                return new ScriptNumber((double) value.indexOf(first.asString()));
            case "toUpperCase":
                return new StringValue(value.toUpperCase());
            case "toLowerCase":
                return new StringValue(value.toLowerCase());
            case "toString":
                return this;
            default:
                return ScriptValue.super.call(method, hub, args);
        }
    }

    @Override
    public Iterator valueIterator() {
        ArrayList<ScriptValue> chars = new ArrayList<>();
        // Steps through UTF-16 units, so a surrogate pair yields two values.
        for (int i = 0; i < value.length(); i++) {
            chars.add(new StringValue(String.valueOf(value.charAt(i))));
        }
        return chars.iterator();
    }
}
