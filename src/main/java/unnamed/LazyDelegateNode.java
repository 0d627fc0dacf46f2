/*
 * A NodeBase whose metadata is computed lazily. Each constructor binds a LazyInit to the new node
 * and wraps it in a delegate created in PUBLICATION mode, and getMetadata reads the delegate.
 * copyNode and makeCopy build a fresh node from the same JVM class, so a copy gets its own
 * delegate and computes its metadata again.
 */
package unnamed;

public final class LazyDelegateNode extends NodeBase implements Timeline {
    public final LazyDelegate delegate;

    public LazyDelegateNode(ModuleScope module, JvmClassRef classForJvm, OwnerRef owner) {
        super(module, classForJvm, owner);
        LazyInit init = new LazyInit(this, (byte) 15);
        // Built the same way in both constructors, so metadata is deferred no matter which
        // constructor is used.
        this.delegate = ComposeUtils.createAdapterForKind(LazyMode.PUBLICATION, init);
    }

    public LazyDelegateNode(ModuleScope module, String annotation, String types, Object number) {
        super(module, annotation, types, number);
        LazyInit init = new LazyInit(this, (byte) 15);
        this.delegate = ComposeUtils.createAdapterForKind(LazyMode.PUBLICATION, init);
    }

    @Override
    public final NodeBase copyNode(ModuleScope module, OwnerRef owner) {
        return new LazyDelegateNode(module, getJvmClass(), owner);
    }

    @Override
    public final CopyableNode makeCopy(ModuleScope module, OwnerRef owner) {
        return new LazyDelegateNode(module, getJvmClass(), owner);
    }

    @Override
    public final CombinedFunction getMetadata() {
        // The delegate's value is cast to OwnerBoundFunction; the first call triggers the
        // LazyInit.
        return (OwnerBoundFunction) this.delegate.getValue();
    }
}
