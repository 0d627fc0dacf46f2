/*
 * Positions a popup at the bounds' top-left corner, shifted by the clock's current offset
 * (rounded) and by the source's alignment of the content size. When the clock reports the
 * unspecified marker, the last offset seen is used instead.
 */
package unnamed;

public final class AnimatedOffsetProvider implements PopupPositioner {
	public final Aligner source;
	public final OffsetSource clock;
	public long lastValue;

	public AnimatedOffsetProvider(Aligner source, OffsetSource clock) {

		this.source = source;
		this.clock = clock;
		this.lastValue = 0L;
	}

	@Override
	public final long calculateOffset(IntBounds bounds, long windowSize, LayoutDir direction, long contentSize) {

		long offset = this.clock.currentOffset();
		// an unspecified offset keeps the previous one
		if ((0x7fffffff7fffffffL & offset) == 9205357640488583168L) {

			offset = this.lastValue;
		}

		this.lastValue = offset;
		long aligned = this.source.align(contentSize, 0L, direction);
		return IntOffsets.plus(IntOffsets.plus(bounds.topLeft(), OffsetMath.round(offset)), aligned);
	}
}
