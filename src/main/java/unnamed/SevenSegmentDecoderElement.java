/*
 * Gives a chip element a fixed size, label position and collision box, and draws a digit symbol on
 * top of the chip outline. initPoints builds a list of fourteen points, each offset from the model
 * center. pipelineDrawOutline draws the base outline and then joins those points pairwise into
 * seven line segments. getModifiablePoints returns them together with the base points. initPoints
 * must run before either of the other two, because both read the symbol list and throw if it has
 * not been set.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.model.circuit.SevenSegmentDecoderModel;

import java.util.ArrayList;
import java.util.List;

public final class SevenSegmentDecoderElement extends ChipComponent {
    public SevenSegmentDecoderElement( SevenSegmentDecoderModel model) {
        super(model);
    }

    @Override
    public boolean canRotate() {
        return false;
    }

    @Override
    public int getCollideHeight() {
        // The collision box of 160 by 480 is 32 wider and 32 taller than the drawn body of 128 by
        // 448.
        return 480;
    }

    @Override
    public int getCollideWidth() {
        return 160;
    }

    @Override
    public int getHeight() {
        return 448;
    }

    @Override
    public int getLabelX( int i) {
        // The label x is 16 left of the center for any index i; for example, a center x of 300
        // gives 284.
        return (int) getModelCenter().x - 16;
    }

    @Override
    public int getLabelY( int i) {
        // The label y is the center y minus 256, which is 32 more than half the 448 height; for
        // example, a center y of 500 gives 244.
        return (int) getModelCenter().y - 256;
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Copies the base points into a new mutable list, then appends the symbol points. The
        // appended Point objects are the same ones held in symbol, so changes made through the
        // returned list show up when the symbol is drawn.
        List list = CollectionsKt.toMutableList(super.getModifiablePoints());
        List list2 = symbol;
        // Throws if initPoints has not yet set symbol; the throw null after it is never reached,
        // because that call always throws.
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        list.addAll(list2);
        return list;
    }

    @Override
    public int getWidth() {
        return 128;
    }

    private List<Point> symbol;

    @Override
    public void initPoints() {
        // Base points are set up first. A new list then replaces any earlier symbol, so calling
        // initPoints again rebuilds the fourteen points instead of appending to the old ones.
        super.initPoints();
        ArrayList list = new ArrayList();
        symbol = list;
        // Each point is the copy() of the model center shifted by a fixed offset, and add is
        // applied to that copy rather than to the center itself. With a center of (100, 200), this
        // first point lands at (90, 243).
        Point point = getModelCenter().copy();
        point.add(-10.0f, 43.0f);
        list.add(point);
        List list2 = symbol;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        // Points 0 and 1 form the top bar, a horizontal line at y 43 running from x -10 to 25.
        Point point2 = getModelCenter().copy();
        point2.add(25.0f, 43.0f);
        list2.add(point2);
        List list3 = symbol;
        if (list3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        // Points 2 and 3 form a slanted segment from (-17, 38) to (-23, 3); points 4 and 5 form
        // the matching right one, from (30, 38) to (24, 3).
        Point point3 = getModelCenter().copy();
        point3.add(-17.0f, 38.0f);
        list3.add(point3);
        List list4 = symbol;
        if (list4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point4 = getModelCenter().copy();
        point4.add(-23.0f, 3.0f);
        list4.add(point4);
        List list5 = symbol;
        if (list5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point5 = getModelCenter().copy();
        point5.add(30.0f, 38.0f);
        list5.add(point5);
        List list6 = symbol;
        if (list6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point6 = getModelCenter().copy();
        point6.add(24.0f, 3.0f);
        list6.add(point6);
        List list7 = symbol;
        if (list7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point7 = getModelCenter().copy();
        point7.add(-17.0f, 0.0f);
        list7.add(point7);
        List list8 = symbol;
        if (list8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point8 = getModelCenter().copy();
        point8.add(17.0f, 0.0f);
        list8.add(point8);
        List list9 = symbol;
        if (list9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        // Points 8 to 11 form the two lower slanted segments, which keep the same lean as the
        // upper pair: x falls by 6 or 7 over each 35-unit drop in y.
        Point point9 = getModelCenter().copy();
        point9.add(-24.0f, -3.0f);
        list9.add(point9);
        List list10 = symbol;
        if (list10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point10 = getModelCenter().copy();
        point10.add(-30.0f, -38.0f);
        list10.add(point10);
        List list11 = symbol;
        if (list11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point11 = getModelCenter().copy();
        point11.add(24.0f, -3.0f);
        list11.add(point11);
        List list12 = symbol;
        if (list12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point12 = getModelCenter().copy();
        point12.add(17.0f, -38.0f);
        list12.add(point12);
        List list13 = symbol;
        if (list13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        // Points 12 and 13 form the bar at y -42, running from x -24 to 11, so both ends sit 14
        // left of the top bar's ends.
        Point point13 = getModelCenter().copy();
        point13.add(-24.0f, -42.0f);
        list13.add(point13);
        List list14 = symbol;
        if (list14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point14 = getModelCenter().copy();
        point14.add(11.0f, -42.0f);
        list14.add(point14);
    }

    @Override
    public void pipelineDrawOutline(  Painter painter) {
        // Dereferences painter, so a null painter fails with NullPointerException before anything
        // is drawn.
        painter.getClass();
        // The chip outline is drawn first, so the symbol lines are painted over it.
        super.pipelineDrawOutline(painter);
        List list = symbol;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        // Draws the segments as consecutive pairs of points, 0-1, 2-3 and so on up to 12-13; the
        // list must hold at least 14 points, or get throws IndexOutOfBoundsException.
        Point point = (Point) list.get(0);
        List list2 = symbol;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        painter.drawLine(point, (Point) list2.get(1));
        List list3 = symbol;
        if (list3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point2 = (Point) list3.get(2);
        List list4 = symbol;
        if (list4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        painter.drawLine(point2, (Point) list4.get(3));
        List list5 = symbol;
        if (list5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point3 = (Point) list5.get(4);
        List list6 = symbol;
        if (list6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        painter.drawLine(point3, (Point) list6.get(5));
        List list7 = symbol;
        if (list7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point4 = (Point) list7.get(6);
        List list8 = symbol;
        if (list8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        painter.drawLine(point4, (Point) list8.get(7));
        List list9 = symbol;
        if (list9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point5 = (Point) list9.get(8);
        List list10 = symbol;
        if (list10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        painter.drawLine(point5, (Point) list10.get(9));
        List list11 = symbol;
        if (list11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point6 = (Point) list11.get(10);
        List list12 = symbol;
        if (list12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        painter.drawLine(point6, (Point) list12.get(11));
        List list13 = symbol;
        if (list13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point7 = (Point) list13.get(12);
        List list14 = symbol;
        // This last check is written with the condition reversed, but a null symbol still throws
        // the same exception.
        if (list14 != null) {
            painter.drawLine(point7, (Point) list14.get(13));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
    }
}
