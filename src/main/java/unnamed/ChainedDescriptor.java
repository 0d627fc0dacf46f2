/*
 * Descriptor that adds a pin group, an engine and a replaceable parent descriptor to
 * BaseDescriptor. The view, scope and super-view accessors all return the superclass's super view
 * cast to this type. forkWith builds a copy through a CopyBuilder. resolve resolves through the
 * superclass, then re-resolves the parent against a scope made from the copy's return type, and
 * returns null when that fails.
 */
package unnamed;

public final class ChainedDescriptor extends BaseDescriptor implements ChainedView {

    public final PinGroup pins;
    public final Engine engine;
    public ParentDescriptor parent;



    public ChainedDescriptor(Engine engine, PinGroup pins, ParentDescriptor parent,
                             ChainedDescriptor superClass, Binder type, int kind, AnnotationSource src) {
        super(kind, type, pins, superClass, DescriptorKind.DECLARED, src);
        this.pins = pins;
        this.engine = engine;
        // The StateFunction ties this descriptor to the parent, and the LazyState wraps it with
        // the engine; the getClass call throws NullPointerException first if engine is null.
        StateFunction stateFn = new StateFunction(this, parent, (byte) 1);
        engine.getClass();
        new LazyState(engine, stateFn);
        // parent is the only non-final field, because resolve replaces it on the resolved
        // descriptor.
        this.parent = parent;
    }


    @Override
    public final PinSet getPinSet() {
        // getPinSet and getPinNode return the same pins object under two interfaces.
        return pins;
    }

    @Override
    public final PinNode getPinNode() {
        return pins;
    }

    @Override
    public final Store getReturnType() {
        Store store = returnType;
        // Throws NullPointerException rather than returning a null return type.
        store.getClass();
        return store;
    }

    @Override
    public final DescriptorView asView() {
        AbstractDescriptor superView = super.getSuperView();
        superView.getClass();
        // Throws ClassCastException if the super view is not a ChainedDescriptor; asView and
        // getSuperView do the same.
        return (ChainedDescriptor)superView;
    }

    @Override
    public final DescriptorScope asScope() {
        AbstractDescriptor superView = super.getSuperView();
        superView.getClass();
        return (ChainedDescriptor)superView;
    }

    @Override
    public final DescriptorScope resolveInto(Scope newScope) {
        // Can return null, because resolve does so when the parent cannot be resolved.
        return resolve(newScope);
    }

    @Override
    public final AbstractDescriptor getSuperView() {
        AbstractDescriptor superView = super.getSuperView();
        superView.getClass();
        return (ChainedDescriptor)superView;
    }

    @Override
    public final DescriptorView forkWith(PinNode partialExpr, UniqueKey uniqueKey, OptimizerOptions optimizerOptimized) {
        optimizerOptimized.getClass();
        // The copy starts from an empty scope and is built by the builder's origin with mode 2 and
        // no inheritance.
        CopyBuilder builder = newCopyBuilder(Scope.EMPTY);
        builder.target = partialExpr;
        builder.key = uniqueKey;
        builder.options = optimizerOptimized;
        builder.mode = 2;
        builder.inherited = false;

        BaseDescriptor impl = builder.origin.build(builder);
        impl.getClass();

        return (ChainedDescriptor) impl;
    }


    @Override
    public final BaseDescriptor newInstance(int i, Binder abstractBinder, PinNode partialExpr, AbstractDescriptor original, Name name,
                           AnnotationSource source) {
        partialExpr.getClass();
        // partialExpr must be non-null, and an i of 0 throws NullPointerException.
        if (i == 0) {
            throw null;
        }

        abstractBinder.getClass();

        // The child shares this descriptor's engine, pins and parent and takes this as its
        // superclass with kind 1.
        return new ChainedDescriptor(engine, pins, parent, this, abstractBinder, 1, source);
    }


    @Override
    public final ChainedDescriptor resolve(Scope newScope) {
        newScope.getClass();

        AbstractDescriptor superImpl = super.resolve(newScope);
        ChainedDescriptor resolved = (ChainedDescriptor) superImpl;
        resolved.getClass();

        Store store = resolved.returnType;
        store.getClass();

        Scope scope = Scope.of(store);
        // The parent's original, not its current value, is re-resolved in a scope built from the
        // resolved return type.
        ParentDescriptor found = parent.original().resolveWith(scope);
        if (found == null) {
            return null;
        }

        // Only the resolved descriptor's parent is updated here.
        resolved.parent = found;

        return resolved;
    }

    public static final SharedCompanion DEFAULT_ID = new SharedCompanion((byte) 15);
}
