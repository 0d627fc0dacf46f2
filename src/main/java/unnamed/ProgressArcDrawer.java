/*
 * Draw callback that paints two arcs on a canvas rotated by the sum of two animated values. One
 * arc, in color, covers the circle past the progress angle, minus a gap at each end. The other, in
 * backgroundColor, runs from 0 up to the progress angle. The gap is an arc length converted to
 * degrees. The canvas is saved before rotating and restored in a finally block.
 */
package unnamed;

import kotlin.Unit;

public final class ProgressArcDrawer implements Callback {
    public final AnimatedFloat progressAnimation;
    public final boolean reversed;
    public final float arcOffset;
    public final float arcLength;
    public final AnimatedFloat offsetAnimation;
    public final AnimatedFloat lengthAnimation;
    public final long color;
    public final BrushStyle brush;
    public final long backgroundColor;

    public ProgressArcDrawer(AnimatedFloat progressAnimation, int reversed, float arcOffset, float arcLength, AnimatedFloat offsetAnimation, AnimatedFloat lengthAnimation, long color, BrushStyle brush, long backgroundColor) {
        this.progressAnimation = progressAnimation;
        this.reversed = reversed != 0;
        this.arcOffset = arcOffset;
        this.arcLength = arcLength;
        this.offsetAnimation = offsetAnimation;
        this.lengthAnimation = lengthAnimation;
        this.color = color;
        this.brush = brush;
        this.backgroundColor = backgroundColor;
    }

    public final Object invoke(Object obj) {
        bt1 drawScope = (bt1) obj;

        float value = (float) ((Number) progressAnimation.state.getValue()).floatValue();
        float startAngle = value * 360.0f;
        float arcLength = arcOffset;
        // The local arcLength holds arcOffset and shadows the field. arcLength is added to it only
        // when reversed is set and the float in the low 32 bits of h() is not greater than the
        // float in its high 32 bits.
        float adjustedArcLength = (reversed && !(Float.intBitsToFloat((int) (drawScope.h() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.h() >> 32)))) ? arcOffset + this.arcLength : arcLength;
        // Degrees are the length divided by P(high-bits float) times π, scaled by 360. Example:
        // length 10 with P returning 100 gives about 11.46 degrees.
        float sweepAngle = (adjustedArcLength / ((float) (drawScope.P(Float.intBitsToFloat((int) (drawScope.h() >> 32))) * Math.PI))) * 360.0f;
        float value2 = ((Number) offsetAnimation.state.getValue()).floatValue();
        final float currentArcLength = value2 + ((Number) lengthAnimation.state.getValue()).floatValue();
        final long color = this.color;
        final BrushStyle style = brush;
        final long backgroundColor = this.backgroundColor;
        final long currentSize = drawScope.p0();
        final CanvasState canvasState = drawScope.g0();
        final long outerSize = canvasState.getSize();
        // The transform is changed only between this save and the restore in the finally block.
        canvasState.getCanvas().save();
        try {
            ((CanvasImpl) canvasState.transform).rotate(currentArcLength, currentSize);
            // Example: progress 0.25 gives startAngle 90, and with sweepAngle 20 the gap is 20.
            // This arc then starts at 110 and sweeps 230, ending at 340. If sweepAngle exceeds
            // startAngle the gap shrinks to startAngle, and at progress 0 this arc spans the full
            // 360.
            ArcRenderer.drawArc(drawScope, Math.min(startAngle, sweepAngle) + startAngle, 360.0f - startAngle - Math.min(startAngle, sweepAngle) * 2.0f, color, style);

            ArcRenderer.drawArc(drawScope, 0.0f, startAngle, backgroundColor, style);
        } finally {
            // Placed in finally so the restore also runs when a draw call throws. It uses the size
            // read before save.
            AdditionalDataUtil.restore(canvasState, outerSize);
        }

        return Unit.INSTANCE;
    }
}
