/*
 * A ChipNode that forwards bounds, attributes, source, state and enabled status to whatever node
 * getDelegate returns. Simulation creation and result creation both go through resolveWrapped,
 * which fetches the delegate and returns it wrapped by wrapVg. Subclasses must supply getDelegate
 * and may override wrapVg to choose another wrapper.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingVgNode extends ChipNode {

    public abstract ChipNode getDelegate();

    @Override
    public final Bounds getBounds() {
        return getDelegate().getBounds();
    }

    @Override
    public final List getAttributes() {
        return getDelegate().getAttributes();
    }

    @Override
    public SourceRef getSource() {
        return this.getDelegate().getSource();
    }

    @Override
    public final State getState() {
        return getDelegate().getState();
    }

    @Override
    public boolean isEnabled() {
        return this.getDelegate().isEnabled();
    }

    @Override
    public Store createSimulation(SimulationContext simContext) {
        return resolveWrapped(simContext);
    }

    @Override
    public ComponentResult createResult(SimulationContext simContext) {
        return resolveWrapped(simContext);
    }

    public ChipNode resolveWrapped(SimulationContext simContext) {
        ChipNode delegate = getDelegate();
        // getClass throws NullPointerException here when the delegate is null, so no wrapper is
        // ever built around a null node.
        delegate.getClass();
        return this.wrapVg(delegate);
    }

    public DelegatingVgNode wrapVg(ChipNode chipNode) {
        return new WrappedVgNode(chipNode);
    }
}
