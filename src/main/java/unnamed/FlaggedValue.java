/*
 * Holds an ElementState together with a flag that is true when the given int is nonzero.
 */
package unnamed;

public final class FlaggedValue {

    public FlaggedValue(int i, ElementState state) {
        flag = i != 0;
        value = state;
    }

    public final boolean flag;
    public final ElementState value;
}
