/*
 * Adapts a layout node's lookahead positions to the Transformable coordinate interface. Most
 * queries delegate to the node's coordinator after adding getOffset. That offset is the gap
 * between where the node sits by lookahead positions and by its coordinator, both measured from
 * the root. combineInverse does the main work, converting an offset in another Transformable's
 * space into this one's. It goes through a shared ancestor when that ancestor has a lookahead
 * delegate, and through both roots otherwise.
 */
package unnamed;

public final class LayoutCoordinatesWrapper implements Transformable {
	public final LayoutNodeOwner layoutNode;

	public LayoutCoordinatesWrapper(LayoutNodeOwner layoutNode) {
		this.layoutNode = layoutNode;
	}

	@Override
	public final Transformable copyTransform() {
		// An error is reported when the tail coordinator is not attached, since isEmpty returns
		// that attachment flag.
		if (!isEmpty()) {
			Log2.reportError("LayoutCoordinate operations are only valid when isAttached is true");
		}
		// Yields the lookahead coordinates of the coordinator that wraps the outer coordinator, or
		// null when either link is missing.
		NodeCoordinator coordinator = layoutNode.coordinator.layoutNode.nodes.outerCoordinator.wrappedBy;
		if (coordinator != null) {
			LayoutNodeOwner node = coordinator.getLookaheadDelegate();
			if (node != null) {
				return node.coordinates;
			}
		}
		return null;
	}

	@Override
	public final long combineWith(Transformable other, long offset) {
		return combineInverse(other, offset);
	}

	@Override
	public final long mapForward(long offset) {
		return OffsetOps.plus(layoutNode.coordinator.mapForward(offset), getOffset());
	}

	@Override
	public final long combineInverse(Transformable other, long offset) {
		boolean isWrapper = other instanceof LayoutCoordinatesWrapper;
		LayoutNodeOwner owner = layoutNode;
		if (isWrapper) {
			LayoutNodeOwner owner2 = ((LayoutCoordinatesWrapper) other).layoutNode;
			NodeCoordinator coordinator2 = owner2.coordinator;
			coordinator2.onCoordinatesUsed();
			LayoutNodeOwner ancestor = owner.coordinator.findCommonAncestor(coordinator2).getLookaheadDelegate();
			if (ancestor != null) {
				// Both nodes are measured in the ancestor's space: other's position plus the
				// rounded offset, minus this node's position, e.g. (10,20) + (1,1) - (4,5) =
				// (7,16).
				long e = IntOffsetOps.minus(
					IntOffsetOps.plus(owner2.positionIn(ancestor, false), ReportBinder.round(offset)),
					owner.positionIn(ancestor, false));
				// Each packed int half is widened to a float and stored as its raw bits
				long e2 = (long) Float.floatToRawIntBits((int) (e >> 32)) << 32 | Float.floatToRawIntBits((int) (e & 4294967295L)) & 4294967295L;
				return e2;
			}
			// Without a common lookahead ancestor, each node is placed in its root's space and
			// shifted by that root's own position. The difference is then handed to the roots'
			// wrapping coordinators.
			LayoutNodeOwner owner3 = ReportBinder.findRoot(owner2);
			long a2 = owner2.positionIn(owner3, false);
			long a3 = owner3.position;
			long a4 = IntOffsetOps.plus(IntOffsetOps.plus(a2, a3), ReportBinder.round(offset));
			LayoutNodeOwner owner4 = ReportBinder.findRoot(owner);
			long a5 = owner.positionIn(owner4, false);
			long b = IntOffsetOps.minus(a4, IntOffsetOps.plus(a5, owner4.position));
			long c = (long) Float.floatToRawIntBits((int) (b >> 32)) << 32 | Float.floatToRawIntBits((int) (b & 4294967295L)) & 4294967295L;
			NodeCoordinator coordinator8 = owner4.coordinator.wrappedBy;
			// getClass forces a NullPointerException if the root has no wrapping coordinator.
			coordinator8.getClass();
			NodeCoordinator coordinator9 = owner3.coordinator.wrappedBy;
			coordinator9.getClass();
			return coordinator8.combineInverse(coordinator9, c);
		}

		// For any other Transformable, the offset is first mapped into this node's root
		// coordinates and the root position is removed. Then comes how the root's wrapping
		// coordinator, or the root coordinator itself, sees other's origin.
		LayoutNodeOwner node = ReportBinder.findRoot(owner);
		NodeCoordinator coordinator = node.coordinator;
		long offset2 = combineInverse(node.coordinates, offset);
		long offset3 = node.position;
		long offset4 = OffsetOps.minus(offset2, (long) Float.floatToRawIntBits((int) (offset3 >> 32)) << 32 | Float.floatToRawIntBits((int) (offset3 & 4294967295L)) & 4294967295L);
		if (!coordinator.getTail().isAttached) {
			Log2.reportError("LayoutCoordinate operations are only valid when isAttached is true");
		}
		coordinator.onCoordinatesUsed();
		NodeCoordinator coordinator10 = coordinator.wrappedBy;
		if (coordinator10 == null) {
			coordinator10 = coordinator;
		}
		return OffsetOps.plus(offset4, coordinator10.combineInverse(other, 0L));
	}

	@Override
	public final Rect2 createCursor(Transformable other, boolean clipBounds) {
		return layoutNode.coordinator.createCursor(other, clipBounds);
	}

	@Override
	public final long mapBackward(long offset) {
		return layoutNode.coordinator.mapBackward(OffsetOps.plus(offset, getOffset()));
	}

	public final long getOffset() {
		LayoutNodeOwner node = layoutNode;
		LayoutNodeOwner root = ReportBinder.findRoot(node);
		return OffsetOps.minus(combineInverse(root.coordinates, 0L), node.coordinator.combineInverse(root.coordinator, 0L));
	}

	@Override
	public final long getMinimum(long offset) {
		return layoutNode.coordinator.getMinimum(OffsetOps.plus(offset, getOffset()));
	}

	@Override
	public final boolean isEmpty() {
		return layoutNode.coordinator.getTail().isAttached;
	}

	@Override
	public final void transformPoints(float[] points) {
		layoutNode.coordinator.transformPoints(points);
	}

	@Override
	public final void transformInto(Transformable other, float[] points) {
		layoutNode.coordinator.transformInto(other, points);
	}

	@Override
	public final long getLength() {
		ArrayRef size = layoutNode;
		// Width goes in the high 32 bits and height in the low, so 100 by 50 becomes (100L << 32)
		// | 50.
		return (long) size.width << 32 | size.height & 0xffffffffL;
	}

	@Override
	public final long scaleValue(long offset) {
		return layoutNode.coordinator.scaleValue(OffsetOps.plus(offset, getOffset()));
	}

	@Override
	public final long offsetValue(long offset) {
		return OffsetOps.plus(layoutNode.coordinator.offsetValue(offset), getOffset());
	}
}
