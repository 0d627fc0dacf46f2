/*
 * Applies Java's int remainder: the sign follows l, and an r of 0 throws ArithmeticException.
 */
package unnamed;

public final class ModuloOperation extends IntentFilterBase {
    public ModuloOperation(byte version) {
        super(version);
    }

    @Override
    public final int apply(int l, int r) {
        return l % r;
    }
}
