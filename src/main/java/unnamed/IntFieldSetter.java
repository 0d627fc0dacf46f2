/*
 * Parses the second string as an int into the target's index and sets the first flag when that
 * value is not -1. A non-numeric string throws NumberFormatException.
 */
package unnamed;

public final class IntFieldSetter implements FieldSetter {

    public final boolean[] flags;
    public final String[] values;

    public IntFieldSetter(String[] values, boolean[] flags) {
        this.values = values;
        this.flags = flags;
    }

    @Override
    public final void accept(Object o) {
        Target target = (Target) o;
        target.index = Integer.parseInt(values[1]);
        if (target.index != -1) {
            flags[0] = true;
        }
    }
}
