/*
 * Keeps a fixed set of solver arguments captured at construction and, when called as a
 * two-argument function, forwards them to Solver.runSolver. The first call argument is cast to
 * ComposerHandle and passed along, and the second is ignored. The stored flags are passed on with
 * bit 0 forced on and then normalized, and the call always returns UnitResult.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContinuationInvoker implements Function2 {
    public final Context2 context;
    public final EmitTarget scope;
    public final Listener state;
    public final long timeoutA;
    public final long timeoutB;
    public final long limit;
    public final long start;
    public final long extra;
    public final int flags;

    public ContinuationInvoker(
        Context2 context,
        EmitTarget scope,
        Listener state,
        long timeoutA,
        long timeoutB,
        long limit,
        long start,
        long extra,
        int flags
    ) {
        this.context = context;
        this.scope = scope;
        this.state = state;
        this.timeoutA = timeoutA;
        this.timeoutB = timeoutB;
        this.limit = limit;
        this.start = start;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The cast throws ClassCastException if the first argument is not a ComposerHandle.
        ComposerHandle composer = (ComposerHandle) p1;

        // Bit 0 is set before normalizing, so stored flags 6 reach ResourceUtil.normalizeFlags as
        // 7.
        int h = ResourceUtil.normalizeFlags(flags | 1);
        Solver.runSolver(context, scope, state, timeoutA, timeoutB, limit, start, extra, composer, h);
        return UnitResult.INSTANCE;
    }
}
