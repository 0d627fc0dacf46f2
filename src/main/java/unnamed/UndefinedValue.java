/*
 * Gives the script's undefined value its falsy boolean and its "undefined" text.
 */
package unnamed;

/** The script's undefined (ScriptValue.UNDEFINED). */
public final class UndefinedValue implements ScriptValue {
    @Override
    public Boolean toBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public String asString() {
        return "undefined";
    }
}
