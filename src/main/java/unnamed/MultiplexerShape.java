/*
 * Draws a fixed-orientation chip with three letter shapes, M, U and X, stacked along the y axis
 * inside its outline. initPoints first lets the superclass build its points, then fills the three
 * lists with offsets from the model center. getModifiablePoints and pipelineDrawOutline read those
 * lists, so both need initPoints to have run first; otherwise the Kotlin uninitialized-property
 * exception is thrown. The letter points are returned together with the base points, and drawing
 * joins them as strokes after the superclass outline.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.model.circuit.MultiplexerModel;

import java.util.ArrayList;
import java.util.List;

public final class MultiplexerShape extends ChipComponent {
    /**
     * Joined in list order as four strokes; the middle point (0, 27) forms the letter's inner
     * vertex.
     */
    private List<Point> mLetter;
    /**
     * Seven points joined in order as six strokes, the curved end shaped by the points at y -7,
     * -11 and -13 relative to the center.
     */
    private List<Point> uLetter;
    /**
     * Four points used as two separate segments, index 0 to 1 and index 2 to 3, rather than as one
     * polyline.
     */
    private List<Point> xLetter;

    public MultiplexerShape(MultiplexerModel model) {
        super(model);
    }

    @Override
    public boolean canRotate() {
        return false;
    }

    /**
     * The collision box is 32 units larger than the drawn size in each direction: 256 against a
     * height of 224, and 160 against a width of 128.
     */
    @Override
    public int getCollideHeight() {
        return 256;
    }

    @Override
    public int getCollideWidth() {
        return 160;
    }

    @Override
    public int getHeight() {
        return 224;
    }

    @Override
    public int getLabelX(int labelWidth) {
        // The offset is fixed regardless of labelWidth; e.g. a center at (500, 400) puts the label
        // at x 404 and, in getLabelY, y 240.
        return (int) getModelCenter().x - 96;
    }

    @Override
    public int getLabelY(int labelHeight) {
        return (int) getModelCenter().y - 160;
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Returns a new list: the superclass points followed by the 5 M, 7 U and 4 X points, 16
        // extra in all, so adding to it leaves the letter lists unchanged.
        List<Point> copy = CollectionsKt.toMutableList(super.getModifiablePoints());

        List<Point> temp = mLetter;
        if (temp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLetter");
            throw null;
        }
        copy.addAll(temp);

        temp = uLetter;
        if (temp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uLetter");
            throw null;
        }
        copy.addAll(temp);

        temp = xLetter;
        if (temp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("xLetter");
            throw null;
        }
        copy.addAll(temp);

        return copy;
    }

    @Override
    public int getWidth() {
        return 128;
    }

    @Override
    public void initPoints() {
        super.initPoints();

        // Each call replaces all three lists with fresh ones, so repeated calls do not accumulate
        // points.
        mLetter = new ArrayList<>();
        Point p1 = getModelCenter().copy();
        p1.add(-9f, 22f);
        mLetter.add(p1);

        Point p2 = getModelCenter().copy();
        p2.add(-9f, 46f);
        mLetter.add(p2);

        Point p3 = getModelCenter().copy();
        p3.add(0f, 27f);
        mLetter.add(p3);

        Point p4 = getModelCenter().copy();
        p4.add(9f, 46f);
        mLetter.add(p4);

        Point p5 = getModelCenter().copy();
        p5.add(9f, 22f);
        mLetter.add(p5);

        uLetter = new ArrayList<>();
        Point u1 = getModelCenter().copy();
        u1.add(-9f, 11f);
        uLetter.add(u1);

        Point u2 = getModelCenter().copy();
        u2.add(-9f, -7f);
        uLetter.add(u2);

        Point u3 = getModelCenter().copy();
        u3.add(-6f, -11f);
        uLetter.add(u3);

        Point u4 = getModelCenter().copy();
        u4.add(0f, -13f);
        uLetter.add(u4);

        Point u5 = getModelCenter().copy();
        u5.add(6f, -11f);
        uLetter.add(u5);

        Point u6 = getModelCenter().copy();
        u6.add(9f, -7f);
        uLetter.add(u6);

        Point u7 = getModelCenter().copy();
        u7.add(9f, 11f);
        uLetter.add(u7);

        xLetter = new ArrayList<>();
        Point x1 = getModelCenter().copy();
        x1.add(-9f, -22f);
        xLetter.add(x1);

        Point x2 = getModelCenter().copy();
        x2.add(9f, -46f);
        xLetter.add(x2);

        Point x3 = getModelCenter().copy();
        x3.add(-9f, -46f);
        xLetter.add(x3);

        Point x4 = getModelCenter().copy();
        x4.add(9f, -22f);
        xLetter.add(x4);
    }

    @Override
    public void pipelineDrawOutline(Painter paint) {
        super.pipelineDrawOutline(paint);

        List<Point> temp = mLetter;
        if (temp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLetter");
            throw null;
        }
        // A polyline of n points yields n - 1 segments, so the five M points give four lines; the
        // loop stops before the last index to keep get(i + 1) in range.
        int last = temp.size() - 1;
        for (int i = 0; i < last; i++) {
            List<Point> cur = mLetter;
            if (cur == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLetter");
                throw null;
            }
            Point a = cur.get(i);
            List<Point> next = mLetter;
            if (next == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLetter");
                throw null;
            }
            Point b = next.get(i + 1);
            paint.drawLine(a, b);
        }

        temp = uLetter;
        if (temp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uLetter");
            throw null;
        }
        // The seven U points give six lines by the same rule.
        last = temp.size() - 1;
        for (int i = 0; i < last; i++) {
            List<Point> cur = uLetter;
            if (cur == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uLetter");
                throw null;
            }
            Point a = cur.get(i);
            List<Point> next = uLetter;
            if (next == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uLetter");
                throw null;
            }
            Point b = next.get(i + 1);
            paint.drawLine(a, b);
        }

        // the X is drawn as two crossing strokes
        Point x_a = xLetter.get(0);
        List<Point> temp2 = xLetter;
        if (temp2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("xLetter");
            throw null;
        }
        Point x_b = temp2.get(1);
        paint.drawLine(x_a, x_b);

        Point x_c = xLetter.get(2);
        temp2 = xLetter;
        if (temp2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("xLetter");
            throw null;
        }
        Point x_d = temp2.get(3);
        // The second stroke runs from (-9, -46) to (9, -22) and crosses the first, (-9, -22) to
        // (9, -46), at (0, -34) relative to the center.
        paint.drawLine(x_c, x_d);
    }
}
