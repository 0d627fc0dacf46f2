/*
 * Fixes BaseSolver's arguments at 1e-09, 1e-06 and 9.
 */
package unnamed;

public final class ToleranceSolver extends BaseSolver {
    public ToleranceSolver() {
        super(1e-09F, 1e-06F, 9);
    }
}
