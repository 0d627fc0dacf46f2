/*
 * Describes travel from (fromX, fromY) to (toX, toY) while progress runs over
 * rangeStart..rangeEnd. The path is either a straight line or a quarter ellipse, with arc length
 * spread evenly over progress. The constructor samples the ellipse once and builds lookupTable,
 * which maps arc-length fractions to quarter-turn fractions. setProgress reads that table to cache
 * sinValue and cosValue, and currentX and currentY use those values, so setProgress must be called
 * before either.
 */
package unnamed;

import java.util.Arrays;

public final class ArcLengthInterpolator {

    public final float rangeStart;
    public final float rangeEnd;
    public final float fromX;
    public final float fromY;
    public final float toX;
    public final float toY;
    /**
     * -1 when the axes are swapped, which flips the stored ellipse deltas and makes setProgress
     * count back from rangeEnd.
     */
    public final float sign;
    public final float invRange;

    public final float startX;
    public final float startY;
    public final float dx;
    public final float dy;
    public final float arcLength;
    public final float scaledLength;
    public final float[] lookupTable;
    public final boolean linear;

    public float cosValue;
    public float sinValue;

    public ArcLengthInterpolator(int direction, float rangeStart, float rangeEnd,
                                 float fromX, float fromY, float toX, float toY) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;

        float dx = toX - fromX;
        float dy = toY - fromY;

        boolean swapAxes;
        // Direction 1 always swaps, 4 and 5 swap by the sign of dy, and every other value keeps
        // the axes.
        switch (direction) {
            case 1:
                swapAxes = true;
                break;
            case 4:
                swapAxes = dy > 0;
                break;
            case 5:
                swapAxes = dy < 0;
                break;
            default:
                swapAxes = false;
                break;
        }

        this.sign = swapAxes ? -1 : 1;
        this.invRange = 1 / (rangeEnd - rangeStart);
        this.lookupTable = new float[101];
        // Straight-line mode for direction 3, or when either delta is under 0.001 and the quarter
        // ellipse would collapse to a line.
        this.linear = direction == 3 || Math.abs(dx) < 0.001f || Math.abs(dy) < 0.001f;

        if (linear) {
            arcLength = (float) Math.hypot(dy, dx);
            scaledLength = arcLength * invRange;
            // In this mode startX and startY hold the per-unit-progress deltas, not a start point,
            // and dx and dy stay NaN.
            startX = dx * invRange;
            startY = dy * invRange;
            this.dx = Float.NaN;
            this.dy = Float.NaN;
        } else {
            this.dx = dx * sign;
            this.dy = dy * -sign;
            this.startX = swapAxes ? toX : fromX;
            this.startY = swapAxes ? fromY : toY;

            float yRange = fromY - toY;
            float prevX = 0;
            float prevY = yRange;
            float totalLength = 0;
            float[] arcLengths = KotlinIntrinsics.table;

            // Accumulated arc length of the quarter ellipse, one sample per degree
            for (int i = 1; i <= 90; i++) {
                float t = (float) (i * 90.0 / 90.0 * (Math.PI / 180.0));

                float x = (float) Math.sin(t) * dx;
                float y = (float) Math.cos(t) * yRange;

                totalLength += (float) Math.hypot(x - prevX, y - prevY);
                arcLengths[i] = totalLength;

                prevX = x;
                prevY = y;
            }

            arcLength = totalLength;

            for (int i = 1; i <= 90; i++) {
                arcLengths[i] /= totalLength;
            }

            // Maps evenly spaced arc length fractions back to angle fractions
            for (int i = 0; i < 101; i++) {
                float target = i / 100.0f;
                // The running lengths rise with i, so the binary search is valid. A miss returns
                // minus the insertion point minus one.
                int idx = Arrays.binarySearch(arcLengths, 0, 91, target);

                if (idx >= 0) {
                    lookupTable[i] = idx / 90.0f;
                } else if (idx == -1) {
                    lookupTable[i] = 0;
                } else {
                    // For a miss with insertion point p, upper is p + 1 and lower is p - 1, so the
                    // target lies between entries p - 1 and p. For example, a target of 0.5
                    // between 0.49 at 44 and 0.51 at 45 gives (44 + 0.5) / 90, about 0.494.
                    int upper = -idx;
                    int lower = upper - 2;
                    float lowerLength = arcLengths[lower];
                    float upperLength = arcLengths[upper - 1];
                    lookupTable[i] = (lower + (target - lowerLength) / (upperLength - lowerLength)) / 90.0f;
                }
            }

            scaledLength = arcLength * invRange;
        }
    }

    /**
     * Returns the ellipse tangent at the cached angle, rescaled to length scaledLength and signed;
     * currentY does the same for y. Both give NaN in linear mode, where dx and dy are NaN.
     */
    public final float currentX() {
        float scaledDx = dx * cosValue;
        float scaledDy = -dy * sinValue;
        float len = (float) Math.hypot(scaledDx, scaledDy);
        return sign * scaledDx * (scaledLength / len);
    }

    public final float currentY() {
        float scaledDx = dx * cosValue;
        float scaledDy = -dy * sinValue;
        float len = (float) Math.hypot(scaledDx, scaledDy);
        return sign * scaledDy * (scaledLength / len);
    }

    public final void setProgress(float progress) {
        // When swapped, the fraction counts back from rangeEnd: with range 0..10, progress 3 gives
        // 0.7.
        float normalized = (sign == -1 ? rangeEnd - progress : progress - rangeStart) * invRange;
        float angle;

        // Out-of-range progress clamps to the ends of the turn, which keeps idx + 1 at or below
        // 100 below.
        if (normalized <= 0 || normalized >= 1) {
            angle = normalized <= 0 ? 0 : 1;
        } else {
            // For example, 0.257 gives idx 25 and t2 0.7, so entries 26 and 25 are passed with 0.7
            // to ValueUtils.scaleAndOffset.
            float scaled = normalized * 100.0f;
            int idx = (int) scaled;
            float base = lookupTable[idx];
            float t2 = scaled - idx;
            angle = ValueUtils.scaleAndOffset(lookupTable[idx + 1], base, t2, base);
        }

        angle *= (float) (Math.PI / 2);
        sinValue = (float) Math.sin(angle);
        cosValue = (float) Math.cos(angle);
    }
}
