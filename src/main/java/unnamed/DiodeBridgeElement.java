/*
 * Draws a fixed, non-rotating chip symbol from seven points placed at offsets around the model
 * center. initPoints must run first: it builds the symbol list that getModifiablePoints appends to
 * the base points and that pipelineDrawOutline joins with five lines, and both throw an
 * uninitialized-property exception while the list is unset. The lines form a horizontal lead, a
 * vertical bar at x+8 and a triangle whose apex touches that bar, giving a diode shape.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.model.circuit.DiodeBridgeModel;

import java.util.ArrayList;
import java.util.List;

public final class DiodeBridgeElement extends ChipComponent {
    /**
     * Seven points set by initPoints and read by index 0 to 6 when drawing; null until initPoints
     * has run.
     */
    private List<Point> symbol;

    public DiodeBridgeElement(DiodeBridgeModel diodeBridgeModel) {
        super(diodeBridgeModel);
        // Calling getClass() on the model throws NullPointerException for a null argument, acting
        // as a non-null check.
        diodeBridgeModel.getClass();
    }

    @Override
    public final boolean canRotate() {
        return false;
    }

    @Override
    public final int getCollideWidth() {
        return 128;
    }

    @Override
    public final String getInfo() {
        // The inherited builder is cleared first so text from an earlier call is not carried over;
        // the result is just the chip name and a newline.
        clearStringBuilder();
        stringBuilder.append(getChipName()).append("\n");
        return stringBuilder.toString();
    }

    @Override
    public final int getLabelX(int i) {
        // Centers a label of width i on the model center: with center x 200 and i 40 the label
        // starts at x 180.
        return ((int) getModelCenter().x) - (i / 2);
    }

    @Override
    public final int getLabelY(int i) {
        // The label's y is the center's y minus 96, whatever the label size i is.
        return (int) getModelCenter().y - 96;
    }

    @Override
    public final List<Point> getModifiablePoints() {
        // toMutableList copies the base list before appending, so the base class's list is left as
        // it was; the seven symbol points follow the base points.
        List points = CollectionsKt.toMutableList(super.getModifiablePoints());
        List<Point> list = this.symbol;
        if (list != null) {
            points.addAll(list);
            return points;
        }
        Intrinsics.throwUninitializedPropertyAccessException("symbol");
        throw null;
    }

    @Override
    public final void initPoints() {
        // The base class sets up its points first; a fresh list is then assigned on each call, so
        // calling initPoints again replaces the symbol rather than growing it.
        super.initPoints();
        ArrayList<Point> arrayList = new ArrayList<>();
        this.symbol = arrayList;
        // Each point starts from getModelCenter().copy() and is shifted by the given offsets; with
        // center (100,50), point 0 lands at (78,50) and point 1 at (122,50).
        Point p = getModelCenter().copy();
        p.add(-22.0f, 0.0f);
        arrayList.add(p);
        List<Point> list = this.symbol;
        if (list != null) {
            Point p2 = getModelCenter().copy();
            p2.add(22.0f, 0.0f);
            list.add(p2);
            List<Point> list2 = this.symbol;
            if (list2 != null) {
                Point p3 = getModelCenter().copy();
                // Points 2 and 3 are the ends of a vertical bar at x+8, spanning y-16 to y+16.
                p3.add(8.0f, 16.0f);
                list2.add(p3);
                List<Point> list3 = this.symbol;
                if (list3 != null) {
                    Point p4 = getModelCenter().copy();
                    p4.add(8.0f, -16.0f);
                    list3.add(p4);
                    List<Point> list4 = this.symbol;
                    if (list4 != null) {
                        Point p5 = getModelCenter().copy();
                        // Points 4 and 5 form the triangle's back edge at x-10; point 6 at (x+8,
                        // y) is its apex on the bar.
                        p5.add(-10.0f, 15.0f);
                        list4.add(p5);
                        List<Point> list5 = this.symbol;
                        if (list5 != null) {
                            Point p6 = getModelCenter().copy();
                            p6.add(-10.0f, -15.0f);
                            list5.add(p6);
                            List<Point> list6 = this.symbol;
                            if (list6 != null) {
                                Point p7 = getModelCenter().copy();
                                p7.add(8.0f, 0.0f);
                                list6.add(p7);
                                return;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("symbol");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("symbol");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("symbol");
        throw null;
    }

    @Override
    public final void pipelineDrawOutline(Painter painter) {
        painter.getClass();
        // The base outline is drawn first, then the five symbol lines.
        super.pipelineDrawOutline(painter);
        List<Point> list = this.symbol;
        if (list != null) {
            Point point = list.get(0);
            List<Point> list2 = this.symbol;
            if (list2 != null) {
                painter.drawLine(point, list2.get(1));
                List<Point> list3 = this.symbol;
                if (list3 != null) {
                    Point point2 = list3.get(2);
                    List<Point> list4 = this.symbol;
                    if (list4 != null) {
                        painter.drawLine(point2, list4.get(3));
                        List<Point> list5 = this.symbol;
                        if (list5 != null) {
                            Point point3 = list5.get(4);
                            List<Point> list6 = this.symbol;
                            if (list6 != null) {
                                painter.drawLine(point3, list6.get(5));
                                List<Point> list7 = this.symbol;
                                if (list7 != null) {
                                    Point point4 = list7.get(4);
                                    List<Point> list8 = this.symbol;
                                    if (list8 != null) {
                                        painter.drawLine(point4, list8.get(6));
                                        List<Point> list9 = this.symbol;
                                        if (list9 != null) {
                                            Point point5 = list9.get(5);
                                            List<Point> list10 = this.symbol;
                                            if (list10 != null) {
                                                painter.drawLine(point5, list10.get(6));
                                                return;
                                            }
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("symbol");
                                        throw null;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("symbol");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("symbol");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("symbol");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("symbol");
        throw null;
    }
}
