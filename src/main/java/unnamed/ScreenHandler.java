/*
 * w0 and G0 each call tb1.N with this handler, ha5.F and a new vq, byte 12 or 13.
 */
package unnamed;

public final class ScreenHandler extends pf4
    implements j96
{

    public vq pending;

    @Override
    public final void w0(t96 receiver)
    {
        tb1.N(this, ha5.F, new vq((byte)12));
        pending.getClass();
    }

    @Override
    public final void G0()
    {
        tb1.N(this, ha5.F, new vq((byte)13));
    }
}
