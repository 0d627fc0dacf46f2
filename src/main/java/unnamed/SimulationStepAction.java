/*
 * Holds the arguments for one call of SimulationStepContent.render so it can be run later as a
 * two-argument function. invoke treats its first argument as the Composer, ignores the second, and
 * passes the stored values plus the stored flags to render, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SimulationStepAction implements Function2 {
    public final EmitTarget ownerState;
    public final Orientation layoutData;
    public final PaintSpec paintSpec;
    public final PointerMap pointerMap;
    public final Flow wrapperPolicy;
    public final byte flags;

    public SimulationStepAction(EmitTarget scrollState, Orientation orientation, PaintSpec zOrder, PointerMap pointerMap, Flow wrapperPolicy, int changed, int defaults) {
        this.ownerState = scrollState;
        this.layoutData = orientation;
        this.paintSpec = zOrder;
        this.pointerMap = pointerMap;
        this.wrapperPolicy = wrapperPolicy;
        // Only the low 8 bits of defaults are kept and passed to render as its final argument.
        this.flags = (byte)defaults;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer)p1;
        final int changed2 = ResourceUtil.adjustFlags(196609);
        SimulationStepContent.render(this.ownerState, this.layoutData, this.paintSpec, this.pointerMap, this.wrapperPolicy, composer, changed2, this.flags);
        return Unit.INSTANCE;
    }
}
