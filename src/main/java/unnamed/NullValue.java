/*
 * Converts the script's null to false as a boolean, 0.0 as a number and "null" as text.
 */
package unnamed;

/** The script's null (ScriptValue.NULL). */
public final class NullValue implements ScriptValue {
    @Override
    public Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public Double asNumber() {
        return 0.0;
    }

    @Override
    public String asString() {
        return "null";
    }
}
