/*
 * Adapts four emit routines to a two-argument function, choosing one by the variant byte given at
 * construction. Every branch casts the first argument to en2, casts the second to Integer and
 * unboxes it without using the value, and passes the stored context, target and flags to its
 * routine.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DispatchFunction2 implements Function2 {
    public final byte variant;
    public final EmitTarget context;
    public final int flags;
    public final tu0 target;

    /**
     * The variant picks the routine invoke calls; context, target and flags are stored unchanged
     * and forwarded on every call.
     */
    public DispatchFunction2(EmitTarget rootClosure, tu0 rootJob, int i, byte b) {
        this.variant = b;
        this.target = rootJob;
        this.context = rootClosure;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object window, Object configColumnsSnapshot) {
        // Variants 0, 1 and 2 each pick a routine; every other byte value falls to the default and
        // calls ConfigWriter.write.
        switch (this.variant) {
            case 0:
                en2 composer = (en2) window;
                ((Integer) configColumnsSnapshot).intValue();
                // Bit 0 is always forced on before ChangedFlags.update, so flags 4 is passed as
                // update(5).
                FlagUtils.emitPrimary(this.context, this.target, composer, ChangedFlags.update(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                en2 composer2 = (en2) window;
                ((Integer) configColumnsSnapshot).intValue();
                FlagUtils.emitSecondary(this.context, this.target, composer2, ChangedFlags.update(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                en2 composer3 = (en2) window;
                ((Integer) configColumnsSnapshot).intValue();
                EmitHelper.emit(this.context, this.target, composer3, ChangedFlags.update(this.flags | 1));
                return Unit.INSTANCE;
            default:
                en2 composer4 = (en2) window;
                ((Integer) configColumnsSnapshot).intValue();
                ConfigWriter.write(this.context, this.target, composer4, ChangedFlags.update(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
