/*
 * Deferred scope node whose composite source is built lazily by an InitializerThunk bound to this
 * node and is read through getCompositeSource. copyWith and copyNode both build a new node from
 * the given owner and kind plus the current source. Each copy therefore gets its own lazy value,
 * not yet evaluated, instead of sharing this one.
 */
package unnamed;

public final class LazyMemberScope extends DeferredNode implements IBuilder {
    public final LazyDelegate lazyValue;

    public LazyMemberScope(ScopeOwner owner, ScopeSource source, ScopeKind kind) {
        super(owner, source, kind);
        // The getClass calls throw NullPointerException at once when owner or kind is null.
        owner.getClass();
        kind.getClass();
        InitializerThunk initializer = new InitializerThunk(this, (byte) 18);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        this.lazyValue = ComposeUtils.createAdapterForKind(lazyMode, initializer);
    }

    @Override
    public final DeferredNode copyWith(ScopeOwner owner, ScopeKind kind) {
        owner.getClass();
        kind.getClass();
        return new LazyMemberScope(owner, getSource(), kind);
    }

    @Override
    public final CompositeSource getCompositeSource() {
        return (LazyComposite) this.lazyValue.getValue();
    }

    @Override
    public final CopyableNode copyNode(ScopeOwner owner, ScopeKind kind) {
        owner.getClass();
        kind.getClass();
        return new LazyMemberScope(owner, getSource(), kind);
    }

}
