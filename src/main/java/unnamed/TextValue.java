/*
 * Wraps one string as a ValueProvider. getValue and toString return it unchanged, and equality and
 * hashCode follow the string, so two instances holding equal text are equal.
 */
package unnamed;

public final class TextValue implements ValueProvider {
    public final String value;

    public TextValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return this != other

        ? other instanceof TextValue
                && this.value.equals(((TextValue) other).value)

        : true;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        int hashCode = value.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return value;
    }
}
