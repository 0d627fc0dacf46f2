package unnamed;

/**
 * Wraps a Boolean as a script value that reads as 1.0 or 0.0 as a number and as "true" or "false"
 * as text.
 */
public final class BoolValue implements ScriptValue {
    public final Boolean value;

    public BoolValue(Boolean value) {
        this.value = value;
    }

    /**
     * Hands back one of two shared instances, so no new object is allocated.
     */
    public static BoolValue of(boolean value) {
        return value ? TRUE_VALUE : FALSE_VALUE;
    }

    @Override
    public Boolean toBoolean() {
        return value;
    }

    @Override
    public Double asNumber() {
        return value ? 1.0 : 0.0;
    }

    @Override
    public String asString() {
        return value.toString();
    }
}
