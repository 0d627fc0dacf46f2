/*
 * An edge shape that forwards path building to another EdgeShape after reducing the second
 * coordinate by a fixed offset.
 */
package unnamed;

public final class VerticalOffsetEdge extends Absent {
    public final EdgeShape delegate;
    public final float offset;

    public VerticalOffsetEdge(EdgeShape edgeShape, float f) {
        this.delegate = edgeShape;
        this.offset = f;
    }

    @Override
    public final boolean requiresIntersection() {
        return true;
    }

    @Override
    public final void appendPath(float f, float f2, float f3, PathBuilder pathBuilder) {
        // With offset 4, a call with f2 = 10 reaches the delegate as 6; f and f3 pass through
        // unchanged.
        this.delegate.appendPath(f, f2 - this.offset, f3, pathBuilder);
    }
}
