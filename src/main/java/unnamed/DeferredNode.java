/*
 * Node whose target is resolved lazily: the constructor wraps an initializer in a holder created
 * with LazyMode.PUBLICATION, and getLazyTarget and getTargetNode both read that holder and cast
 * its value to ResolvedNode. Copies keep the inner info but get a new holder of their own.
 */
package unnamed;

public class DeferredNode extends BaseNode {
    public final LazyDelegate lazyTarget;

    public DeferredNode(OuterInfo outerInfo, InnerInfo innerInfo, LayoutInfo layoutInfo) {
        super(outerInfo, innerInfo, layoutInfo);
        // These getClass calls only serve as null checks, throwing NullPointerException for a null
        // argument.
        outerInfo.getClass();
        layoutInfo.getClass();
        IndexedLambda initializer = new IndexedLambda(this, (byte)19);
        this.lazyTarget = ComposeUtils.createAdapterForKind(LazyMode.PUBLICATION, initializer);
    }

    @Override
    public final NodeDelegate getLazyTarget() {
        return (ResolvedNode)this.lazyTarget.getValue();
    }

    public DeferredNode createCopy(OuterInfo outerInfo, LayoutInfo layoutInfo) {
        outerInfo.getClass();
        layoutInfo.getClass();
        return new DeferredNode(outerInfo, this.getInnerInfo(), layoutInfo);
    }

    @Override
    public final NodeTarget getTargetNode() {
        return (ResolvedNode)this.lazyTarget.getValue();
    }

    @Override
    public CopyableNode copy(OuterInfo outerInfo, LayoutInfo layoutInfo) {
        return this.createCopy(outerInfo, layoutInfo);
    }
}
