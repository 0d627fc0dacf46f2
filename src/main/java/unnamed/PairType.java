/*
 * Node that pairs two chip nodes. The first acts as the delegate that wrapping and raw values
 * affect, while flags reach both nodes. Changes produce a new pair rather than altering this one.
 */
package unnamed;

import java.util.Objects;

public final class PairType extends DelegatingVgNode {
    public final ChipNode first;
    public final ChipNode second;

    public PairType(ChipNode first, ChipNode second) {
        // Calling getClass on each argument throws NullPointerException for a null node.
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }

    @Override
    public final ChipNode withFlag(boolean z) {
        return copyWithFlag(z);
    }

    @Override
    public final ChipNode withRaw(RawValue rawValue) {
        rawValue.getClass();
        // Only the first node takes the raw value; the second is kept as is.
        return new PairType(this.first.withRaw(rawValue), this.second);
    }

    @Override
    public final ChipNode getDelegate() {
        return this.first;
    }

    @Override
    public final ChipNode resolveWrapped(SimulationContext simulationContext) {
        return createSimulation(simulationContext);
    }

    @Override
    public final DelegatingVgNode wrapVg(ChipNode chipNode) {
        return new PairType(chipNode, this.second);
    }

    @Override
    public final PairType copyWithFlag(boolean z) {
        // Unlike withRaw, the flag is applied to both nodes.
        return new PairType(this.first.withFlag(z), this.second.withFlag(z));
    }

    @Override
    public final PairType createSimulation(SimulationContext simulationContext) {
        // The context is not used; the result is a fresh pair of the same two nodes.
        return new PairType(Objects.requireNonNull(this.first), Objects.requireNonNull(this.second));
    }

    @Override
    public final SimulationResult createResult(SimulationContext simulationContext) {
        return createSimulation(simulationContext);
    }

    @Override
    public final SimulationResult resolveRaw(RawValue rawValue) {
        return withRaw(rawValue);
    }
}
