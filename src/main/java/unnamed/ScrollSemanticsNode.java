/*
 * Modifier node that publishes scroll semantics: an index-keyed forward action and an axis range
 * set as vertical or horizontal by orientation. It also publishes an optional action under
 * ScrollToIndex, a viewport-length action and collection info from the scroll source.
 * initScrollState builds the axis range from two metric suppliers and creates the second action
 * only when isReverse is true. It runs once in the constructor, so later changes to isReverse take
 * effect only after it is called again.
 */
package unnamed;

public final class ScrollSemanticsNode extends ModifierNode implements SemanticsModifierNode {
    public ScrollAxisRange axisRange;
    public ScrollAction backwardAction;
    public final ScrollAction forwardAction;
    public boolean isReverse;
    public Orientation orientation;
    public ValueProvider scrollState;
    public ScrollSource scrollSource;

    public ScrollSemanticsNode(ValueProvider valueProvider, ScrollSource scrollSource, Orientation orientation, boolean isReverse) {
        this.scrollState = valueProvider;
        this.scrollSource = scrollSource;
        this.orientation = orientation;
        this.isReverse = isReverse;
        this.forwardAction = new ScrollAction(this, (byte) 0);
        initScrollState();
    }

    @Override
    public final boolean canFocus() {
        // The node never takes focus; it only contributes semantics.
        return false;
    }

    public final void initScrollState() {
        this.axisRange = new ScrollAxisRange(new MetricSupplier(this, (byte) 0), new MetricSupplier(this, (byte) 1));
        this.backwardAction = this.isReverse ? new ScrollAction(this, (byte) 1) : null;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        ScrollAction holder = this.forwardAction;
        SemanticsPropertiesKt.f(semanticsPropertyReceiver);
        semanticsPropertyReceiver.set(SemanticsProperties.IndexForKey, holder);
        ScrollAxisRange holder2 = this.axisRange;
        if (this.orientation == Orientation.Vertical) {
            // axisRange is set by initScrollState; if it is null here, the uninitialized error is
            // thrown.
            if (holder2 == null) {
                PreconditionValidator3.throwUninitialized("scrollAxisRange");
                throw null;
            }
            semanticsPropertyReceiver.set(SemanticsProperties.VerticalScrollAxisRange, holder2);
        } else {
            if (holder2 == null) {
                PreconditionValidator3.throwUninitialized("scrollAxisRange");
                throw null;
            }
            semanticsPropertyReceiver.set(SemanticsProperties.HorizontalScrollAxisRange, holder2);
        }
        ScrollAction holder3 = this.backwardAction;
        // Null when isReverse was false at the last initScrollState, in which case no
        // ScrollToIndex entry is set.
        if (holder3 != null) {
            semanticsPropertyReceiver.set(SemanticsPropertyGroup.ScrollToIndex, new AccessibilityAction(null, holder3));
        }
        // Metric supplier kind 2 feeds the viewport-length action.
        MetricSupplier holder4 = new MetricSupplier(this, (byte) 2);
        semanticsPropertyReceiver.set(SemanticsPropertyGroup.GetScrollViewportLength, new AccessibilityAction(null, new ActionLambda(holder4, (byte) 3)));
        ItemCollectionInfo collectionInfo = this.scrollSource.collectionInfo();
        semanticsPropertyReceiver.set(SemanticsProperties.CollectionInfo, collectionInfo);
    }
}
