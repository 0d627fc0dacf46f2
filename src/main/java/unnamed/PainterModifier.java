/*
 * Layout and draw modifier that sizes and paints a Painter. Sizes are packed into a long, with the
 * width's float bits in the high 32 bits and the height's in the low 32. scaleConstraints turns
 * incoming constraints into ones that respect the painter's intrinsic size and contentScale, and
 * measure and the four intrinsic queries all go through it. draw repeats the same fit-and-scale
 * step against the layer size, then aligns and paints. shouldUseIntrinsicSize decides whether the
 * painter's own size is taken into account at all.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PainterModifier
	extends AbstractAction implements MeasureModifier, Function0 {

	public Painter painter;
	public boolean sizeToIntrinsics;
	public Alignment alignment;
	public ContentScale contentScale;
	public float alpha;
	public ColorFilter colorFilter;

	// true when the packed size is not the marker value and its height is finite
	public static boolean hasFiniteHeight(long size) {
		// Clearing the sign bit and comparing with the infinity bit pattern rejects both
		// infinities and NaN; the height is read from the low 32 bits.
		return !Size.areEqual(size, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size & 4294967295L))) & 2147483647) < 2139095040;
	}

	// true when the packed size is not the marker value and its width is finite
	public static boolean hasFiniteWidth(long size) {
		// Same test applied to the high 32 bits, which hold the width.
		return !Size.areEqual(size, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32))) & 2147483647) < 2139095040;
	}

	@Override
	public final boolean requiresNewLayer() {
		return false;
	}

	/**
	 * Intrinsic sizing applies only when requested and when the painter reports a size other than
	 * the marker value.
	 */
	public final boolean shouldUseIntrinsicSize() {
		return sizeToIntrinsics && painter.getIntrinsicSize() != 9205357640488583168L;
	}

	/**
	 * Example: with intrinsic sizing on, a 100 by 50 painter and constraints of 0..200 in both
	 * axes give a constrained size of 100 by 50. That size is scaled by the factor contentScale
	 * computes and then clamped back into the constraints.
	 */
	public final long scaleConstraints(long constraints) {
		int bothBounded = Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints) ? 1 : 0;
		int bothFixed = Constraints.hasFixedWidth(constraints) && Constraints.hasFixedHeight(constraints) ? 1 : 0;

		// Returns constraints pinned to the maximum size in two cases: intrinsic sizing is off and
		// both dimensions are bounded, or both dimensions are fixed.
		if ((!shouldUseIntrinsicSize() && bothBounded != 0) || (bothFixed != 0))
			return Constraints.createConstraints(
				constraints,
				Constraints.maxWidth(constraints), 0, Constraints.maxHeight(constraints), 0,
				10
			);

		// A non-finite intrinsic dimension falls back to the constraint's minimum on that axis;
		// each value is rounded and then clamped into the constraints.
		long intrinsicSize = painter.getIntrinsicSize();
		int minWidth = hasFiniteWidth(intrinsicSize)
			? Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32)))
			: Constraints.minWidth(constraints);
		int minHeight = hasFiniteHeight(intrinsicSize)
			? Math.round(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)))
			: Constraints.minHeight(constraints);
		int width = ConstraintsFactory.constrainWidth(minWidth, constraints);
		int height = ConstraintsFactory.constrainHeight(minHeight, constraints);
		long scaled = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
		// The source size for scaling takes the painter's finite dimensions, and the constrained
		// ones on any axis where the painter's dimension is not finite.
		if (shouldUseIntrinsicSize()) {
			float scaledWidth = !hasFiniteWidth(painter.getIntrinsicSize())
				? Float.intBitsToFloat((int) (scaled >> 32))
				: Float.intBitsToFloat((int) (painter.getIntrinsicSize() >> 32));
			float scaledHeight = !hasFiniteHeight(painter.getIntrinsicSize())
				? Float.intBitsToFloat((int) (scaled & 4294967295L))
				: Float.intBitsToFloat((int) (painter.getIntrinsicSize() & 4294967295L));
			long scaleFactor = (long) Float.floatToRawIntBits(scaledWidth) << 32 | Float.floatToRawIntBits(scaledHeight) & 0xffffffffL;
			// A zero constrained width or height makes the result 0 without asking contentScale
			// for a factor.
			if (Float.intBitsToFloat((int) (scaled >> 32)) != 0.0f && Float.intBitsToFloat((int) (scaled & 4294967295L)) != 0.0f) {
				scaled = AppHolder.scale(scaleFactor, contentScale.computeScaleFactor(scaleFactor, scaled));
			} else {
				scaled = 0;
			}
		}
		// The final width and height are rounded and clamped into the incoming constraints before
		// being packed.
		return Constraints.createConstraints(
			constraints,
			ConstraintsFactory.constrainWidth(Math.round(Float.intBitsToFloat((int) (scaled >> 32))), constraints),
			0,
			ConstraintsFactory.constrainHeight(Math.round(Float.intBitsToFloat((int) (scaled & 4294967295L))), constraints),
			0,
			10
		);
	}

	@Override
	public final int minIntrinsicWidth(IntrinsicMeasureScope scope, DensityScope measurable, int i) {
		if (shouldUseIntrinsicSize()) {
			long constraints = scaleConstraints(ConstraintsFactory.constraintsOf(0, i, 0, 0, 13));
			int intrinsic = measurable.roundToDp(i);
			return Math.max(Constraints.minHeight(constraints), intrinsic);
		} else {
			return measurable.roundToDp(i);
		}
	}

	@Override
	public final MeasureResult measure(MeasureScope measureScope, DensityScope measurable, long constraints) {
		// The child is measured with the scaled constraints; this node takes exactly the child's
		// width and height, passes an empty map to layout and places the child through
		// PlacementBlock.
		ArrayRef placeable = measurable.toIntSize(scaleConstraints(constraints));

		int width = placeable.width;
		int height = placeable.height;
		PlacementBlock placement = new PlacementBlock(placeable, (byte) 9);
		return measureScope.layout(width, height, EmptyMap.INSTANCE, placement);
	}

	@Override
	public final int minIntrinsicHeight(IntrinsicMeasureScope scope, DensityScope measurable, int i) {
		if (shouldUseIntrinsicSize()) {
			long constraints = scaleConstraints(ConstraintsFactory.constraintsOf(0, 0, 0, i, 7));
			int intrinsic = measurable.toDpValue(i);
			return Math.max(Constraints.minWidth(constraints), intrinsic);
		} else {
			return measurable.toDpValue(i);
		}
	}

	@Override
	public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, DensityScope measurable, int i) {
		if (shouldUseIntrinsicSize()) {
			long constraints = scaleConstraints(ConstraintsFactory.constraintsOf(0, i, 0, 0, 13));
			int intrinsic = measurable.roundToPx(i);
			return Math.max(Constraints.minHeight(constraints), intrinsic);
		} else {
			return measurable.roundToPx(i);
		}

	}

	@Override
	public final void draw(Frame frame) {
		LayerPaint layer = frame.layerPaint;
		// Missing intrinsic dimensions fall back to the layer size. The result is scaled by
		// contentScale against the layer, and alignment then places the rounded scaled size inside
		// the rounded layer size.
		long intrinsicSize = painter.getIntrinsicSize();
		float width = hasFiniteWidth(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize >> 32)) : Float.intBitsToFloat((int) (layer.getSize() >> 32));
		float height = hasFiniteHeight(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)) : Float.intBitsToFloat((int) (layer.getSize() & 4294967295L));
		long srcSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;

		long scaledSize;
		// A layer with zero width or zero height draws the painter at size 0 without asking
		// contentScale for a factor.
		if (Float.intBitsToFloat((int) (layer.getSize() >> 32)) != 0.0f && Float.intBitsToFloat((int) (layer.getSize() & 4294967295L)) != 0.0f) {
			scaledSize = AppHolder.scale(srcSize, contentScale.computeScaleFactor(srcSize, layer.getSize()));
		} else {
			scaledSize = 0L;
		}

		long offset = alignment.align(
			(long) Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))) << 32 | Math.round(Float.intBitsToFloat((int) (scaledSize & 4294967295L))) & 0xffffffffL,
			(long) Math.round(Float.intBitsToFloat((int) (layer.getSize() >> 32))) << 32 | Math.round(Float.intBitsToFloat((int) (layer.getSize() & 4294967295L))) & 0xffffffffL,
			frame.getLayoutDirection()
		);
		float dx = (int) (offset >> 32);
		float dy = (int) (offset & 4294967295L);
		((CanvasImpl) layer.canvasHolder.canvas).translate(dx, dy);
		// The translation is undone in finally, so the canvas is restored even if painter.draw
		// throws, and later drawing is not shifted.
		try {
			painter.draw(frame, scaledSize, alpha, colorFilter);
		} finally {
			((CanvasImpl) layer.canvasHolder.canvas).translate(-dx, -dy);
		}
		// Children are drawn after the painter, on the untranslated canvas.
		frame.drawChildren();
	}

	@Override
	public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, DensityScope measurable, int i) {
		if (shouldUseIntrinsicSize()) {
			long constraints = scaleConstraints(ConstraintsFactory.constraintsOf(0, 0, 0, i, 7));
			int intrinsic = measurable.toSp(i);
			return Math.max(Constraints.minWidth(constraints), intrinsic);
		} else {
			return measurable.toSp(i);
		}
	}

	@Override
	public final String toString() {
		Painter painter = this.painter;
		boolean sizeToIntrinsics = this.sizeToIntrinsics;
		Alignment alignment = this.alignment;
		float alpha = this.alpha;
		ColorFilter colorFilter = this.colorFilter;
		return "PainterModifier(painter=" + painter + ", sizeToIntrinsics=" + sizeToIntrinsics + ", alignment=" + alignment + ", alpha=" + alpha + ", colorFilter=" + colorFilter + ")";
	}
}
