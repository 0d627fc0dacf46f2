/*
 * Holds the layout bookkeeping of one LayoutTreeNode: its current phase, pending and done flags,
 * and two subtree counters that travel up the parent chain. The laidOut and placed setters, along
 * with their lookahead twins, add or remove this node's single contribution to inMeasureCount or
 * placedCount. The propagate methods pass a change to the parent only when a count crosses zero.
 * remeasureLookahead and requestRemeasure drive the measure-pass and lookahead delegates and mark
 * parents for remeasurement when parent data changes.
 */
package unnamed;

public final class LayoutPassState {
    public LayoutPhase layoutState;
    public final LayoutTreeNode layoutNode;
    public final MeasurePass measurePassDelegate;
    public LookaheadPass lookaheadDelegate;

    /**
     * Through the setters and propagateMeasureCount, this holds 1 if laidOut or lookaheadLaidOut
     * is set, plus the number of children whose own count is nonzero. placedCount follows the same
     * rule with the placed flags.
     */
    public int inMeasureCount;
    public int layoutCounter;
    public boolean measurePending;
    public boolean laidOut;
    public boolean lookaheadMeasurePending;
    public boolean lookaheadLaidOut;
    public boolean positionedPending;
    public boolean lookaheadLayoutPending;
    public int placedCount;
    public int depthCounter;
    public boolean placed;
    public boolean lookaheadPlaced;
    public boolean remeasurePending;

    public LayoutPassState(LayoutTreeNode layoutNode) {
        this.layoutNode = layoutNode;
        this.layoutState = LayoutPhase.Idle;
        this.measurePassDelegate = new MeasurePass(this);
    }

    /**
     * Reads the phase from layoutNode.layoutPassState. During either laying-out phase it marks
     * laidOut if the measure pass is laying out, otherwise lookaheadLaidOut. During lookahead
     * layout it also marks lookaheadPlaced when the lookahead delegate is placed, otherwise
     * placed.
     */
    public final void updateLayoutState() {
        final LayoutPhase layoutState = layoutNode.layoutPassState.layoutState;
        if (layoutState == LayoutPhase.LayingOut ||
                layoutState == LayoutPhase.LookaheadLayingOut) {
            final MeasurePass measurePassDelegate = this.measurePassDelegate;

            if (measurePassDelegate.layingOut) {
                setLaidOut(true);
            } else {
                setLookaheadLaidOut(true);
            }
        }

        if (layoutState == LayoutPhase.LookaheadLayingOut) {
            final LookaheadPass lookaheadDelegate = this.lookaheadDelegate;
            if (lookaheadDelegate != null && lookaheadDelegate.isPlaced) {
                setLookaheadPlaced(true);
            } else setPlaced(true);

        }
    }

    /**
     * Does nothing without a lookahead delegate. The delegate's pass state stays
     * LookaheadMeasuring while the measure block runs under observeReads, so reads are recorded
     * for the node with the lookahead measure callback. Afterwards both lookahead pending flags
     * are set and the state returns to Idle.
     */
    public final void remeasureLookahead(long constraints) {
        final LookaheadPass lookaheadDelegate;
        lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate != null) {
            final LayoutPassState outerWrapper = lookaheadDelegate.passState;
            outerWrapper.layoutState = LayoutPhase.LookaheadMeasuring;
            final LayoutTreeNode layoutNode = outerWrapper.layoutNode;
            outerWrapper.positionedPending = false;
            lookaheadDelegate.constraints = constraints;
            NodeSnapshotObserver snapshotObserver =
                    ((AndroidComposeView) LayoutNodes.requireOwner(layoutNode))
                            .getSnapshotObserver();

            final MeasureBlock lookaheadMeasurement = lookaheadDelegate.measureBlock;
            final NodeCallback scope = snapshotObserver.lookaheadMeasureCallback;
            snapshotObserver.observer.observeReads(layoutNode, scope, lookaheadMeasurement);
            outerWrapper.lookaheadMeasurePending = true;
            outerWrapper.lookaheadLayoutPending = true;
            final MeasurePass measurePassDelegate = outerWrapper.measurePassDelegate;
            // A lookahead root asks its measure pass for a lookahead remeasure and relayout; any
            // other node asks only for a regular remeasure.
            if (DialogButtons.isLookaheadRoot(layoutNode)) {
                measurePassDelegate.lookaheadRemeasureRequested = true;
                measurePassDelegate.lookaheadRelayoutRequested = true;
            } else {
                measurePassDelegate.remeasureRequested = true;
            }
            outerWrapper.layoutState = LayoutPhase.Idle;
        }
    }

    public final NodeCoordinator getMeasurePolicy() {
        return this.layoutNode.nodeChain.outerCoordinator;
    }

    /**
     * Stores the new count and notifies the parent only when the count moves between zero and
     * nonzero. For example, 0 to 1 adds 1 to the parent; if the parent then goes 0 to 1, the
     * grandparent gets +1 too, while a parent going 3 to 4 stops the walk. A change such as 1 to 2
     * never reaches the parent.
     */
    public final void propagateMeasureCount(int i) {
        final int inMeasureCount = this.inMeasureCount;
        this.inMeasureCount = i; // previous and current measure counts

        if ((inMeasureCount == 0) == (i == 0)) return;

        final LayoutTreeNode parent = this.layoutNode.getParent();

        final LayoutPassState parentPassState;
        if (parent == null) {
            parentPassState = null;
        } else
            parentPassState = parent.layoutPassState;

        // The root has no parent pass state, so propagation ends here.
        if (parentPassState == null) return;

        final int parentCount = parentPassState.inMeasureCount;
        if (i == 0) parentPassState.propagateMeasureCount(parentCount - 1);
        else parentPassState.propagateMeasureCount(parentCount + 1);
    }

    public final void propagatePlacedCount(int i) {
        final int placedCount = this.placedCount;
        this.placedCount = i;

        if ((placedCount == 0) == (i == 0)) return;

        final LayoutTreeNode parent = this.layoutNode.getParent();

        final LayoutPassState parentPassState;
        if (parent == null) {
            parentPassState = null;
        } else
            parentPassState = parent.layoutPassState;

        if (parentPassState == null) {
            return;
        }
        final int parentCount = parentPassState.placedCount;
        if (i == 0) {
            parentPassState.propagatePlacedCount(parentCount - 1);
        } else {
            parentPassState.propagatePlacedCount(parentCount + 1);
        }
    }

    /**
     * The count changes only when the other flag is clear, so a node adds at most 1 whether one or
     * both flags are set. For example, with laidOut true, toggling lookaheadLaidOut leaves the
     * count alone.
     */
    public final void setLookaheadLaidOut(boolean laidOut) {
        if (lookaheadLaidOut != laidOut) {
            lookaheadLaidOut = laidOut;
            if (laidOut) {
                if (!this.laidOut) {
                    propagateMeasureCount(inMeasureCount + 1);
                }
            } else if (!this.laidOut) {
                propagateMeasureCount(inMeasureCount - 1);
            }
        }
    }

    public final void setLaidOut(boolean laidOut) {
        if (this.laidOut != laidOut) {
            this.laidOut = laidOut;
            if (laidOut) {
                if (!lookaheadLaidOut) {
                    propagateMeasureCount(inMeasureCount + 1);
                }
            } else {
                if (!lookaheadLaidOut)
                    propagateMeasureCount(inMeasureCount - 1);
            }
        }
    }

    /**
     * Applies the same one-contribution rule as the laid-out setters to placedCount, paired with
     * lookaheadPlaced.
     */
    public final void setPlaced(boolean placed) {
        if (this.placed != placed) {
            this.placed = placed;
            if (placed) {
                if (!lookaheadPlaced) {
                    propagatePlacedCount(placedCount + 1);
                }
            }
            if (!placed) {
                if (!lookaheadPlaced)
                    propagatePlacedCount(placedCount - 1);
            }
        }
    }

    public final void setLookaheadPlaced(boolean placed) {
        if (lookaheadPlaced != placed) {
            lookaheadPlaced = placed;
            if (placed) {
                if (!this.placed)
                    propagatePlacedCount(placedCount + 1);
            } else if (!this.placed) {
                propagatePlacedCount(placedCount - 1);
            }
        }
    }

    /**
     * When the cached parent data is dirty and either the cache or the outer coordinator holds
     * some, this refreshes the cache and invalidates the parent's measure. The lookahead part
     * returns early when both its cache and the lookahead layer's parent data are null. Otherwise,
     * if it is dirty, it refreshes that cache and invalidates the parent's measure for a lookahead
     * root, or the parent's lookahead measure for any other node.
     */
    public final void requestRemeasure() {
        final MeasurePass measurePassDelegate = this.measurePassDelegate;
        final LayoutPassState layoutPassState = measurePassDelegate.passState;
        final Object parentData = measurePassDelegate.parentData;
        final LayoutTreeNode layoutNode = this.layoutNode;

        if ((parentData != null || layoutPassState.getMeasurePolicy().getParentData() != null) && measurePassDelegate.parentDataDirty) {
            measurePassDelegate.parentDataDirty = false;
            measurePassDelegate.parentData = layoutPassState.getMeasurePolicy().getParentData();
            final LayoutTreeNode parent = layoutNode.getParent();
            if (parent != null) {
                LayoutTreeNode.invalidateMeasure(parent, false, 7);
            }
        }
        final LookaheadPass lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate != null) {
            final LayoutPassState outerWrapper = lookaheadDelegate.passState;
            if (lookaheadDelegate.parentData == null) {
                if (outerWrapper.getMeasurePolicy().getLookaheadLayer().coordinator.getParentData() == null) {
                    return;
                }
            }
            if (lookaheadDelegate.parentDataDirty) {
                lookaheadDelegate.parentDataDirty = false;
                lookaheadDelegate.parentData = outerWrapper.getMeasurePolicy().getLookaheadLayer().coordinator.getParentData();
                if (DialogButtons.isLookaheadRoot(layoutNode)) {
                    final LayoutTreeNode parent3 = layoutNode.getParent();
                    if (parent3 != null) {
                        LayoutTreeNode.invalidateMeasure(parent3, false, 7);
                    }
                } else {
                    final LayoutTreeNode parent2 = layoutNode.getParent();
                    if (parent2 != null) {
                        LayoutTreeNode.invalidateLookaheadMeasure(parent2, false, 7);
                    }
                }
            }
        }
    }
}
