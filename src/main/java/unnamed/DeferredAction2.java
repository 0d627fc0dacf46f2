/*
 * Holds a host, an enabled flag, a scale and a strategy. F0 and h0 both pass this object, with a
 * new ViewToggleAction of type 0, to Solver.v.
 */
package unnamed;

public final class DeferredAction2 extends gg1 implements mw0, ys4 {
    public final rj4 host;
    public final boolean enabled;
    public final float scale;
    public final ug1 strategy;
    public xf delegate;

    public DeferredAction2(rj4 host, boolean enabled, float scale, ug1 strategy) {
        super();
        this.host = host;
        this.enabled = enabled;
        this.scale = scale;
        this.strategy = strategy;
    }

    @Override
    public final void F0() {
        Solver.v(this, new ViewToggleAction(this, (byte) 0));
    }

    @Override
    public final void h0() {
        Solver.v(this, new ViewToggleAction(this, (byte) 0));
    }
}
