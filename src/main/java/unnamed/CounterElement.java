/*
 * Chip element for a counter model that adds a symbol to the chip outline: an open arc of twelve
 * points set around the model center. initPoints must run before getModifiablePoints or
 * pipelineDrawOutline, because both read the symbol list it builds and throw
 * UninitializedPropertyAccessException while that list is null. Outline drawing lets the chip base
 * draw first and then joins the arc points in order. Size, collision box and label offset are
 * fixed constants, and rotation is refused.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.model.circuit.CounterModel;

import java.util.ArrayList;
import java.util.List;

public final class CounterElement extends ChipComponent {

    /**
     * Arc points built by initPoints. The field is null until then, and each later call replaces
     * it with a new list placed at the current model center.
     */
    private List<Point> symbol;

    /**
     * The drawn size is 128 by 224. The collision box below is 32 larger in each direction, at 160
     * by 256.
     */
    @Override
    public final int getHeight() {
        return 224;
    }

    @Override
    public final int getWidth() {
        return 128;
    }

    @Override
    public final int getCollideHeight() {
        return 256;
    }

    @Override
    public final int getCollideWidth() {
        return 160;
    }

    /**
     * The label ignores id. The cast truncates the center coordinate before the offset is
     * subtracted, so a center x of 200.7 gives 184; with y, 400.2 gives 240.
     */
    @Override
    public final int getLabelX(int id) {
        return (int) getModelCenter().x - 16;
    }

    @Override
    public final int getLabelY(int id) {
        return (int) getModelCenter().y - 160;
    }

    /**
     * Builds a new list from the base points and appends the twelve arc points, leaving the base
     * list unchanged. The list is copied, but the Point objects in it are shared.
     */
    @Override
    public final List<Point> getModifiablePoints() {
        List list = CollectionsKt.toMutableList(super.getModifiablePoints());
        List list1 = this.symbol;
        if (list1 != null) {
            list.addAll(list1);
            return list;
        }
        // Reached only before initPoints has run. The call throws, so the throw null after it
        // never executes; it only lets the method end without a return.
        Intrinsics.throwUninitializedPropertyAccessException("symbol");
        throw null;
    }

    @Override
    public final void initPoints() {
        // Base points are set up first. The symbol is then built from getModelCenter as it stands
        // after that call.
        super.initPoints();
        // A new list is made on each call, so repeated calls do not pile up duplicate points.
        this.symbol = new ArrayList();
        // Each point starts as a copy so that translating it leaves the center alone. The offsets
        // lie about 22 to 25 units from the center: (15, 19) is about 24.2 away and (-23, 1) about
        // 23.0, so the points trace most of a circle.
        Point point = this.getModelCenter().copy();
        point.translate(15.0F, 19.0F);
        this.symbol.add(point);
        point = this.getModelCenter().copy();
        point.translate(6.0F, 24.0F);
        this.symbol.add(point);
        point = this.getModelCenter().copy();
        point.translate(-4.0F, 25.0F);
        this.symbol.add(point);
        point = this.getModelCenter().copy();
        point.translate(-14.0F, 21.0F);
        this.symbol.add(point);
        point = this.getModelCenter().copy();
        point.translate(-21.0F, 12.0F);
        this.symbol.add(point);
        point = this.getModelCenter().copy();
        point.translate(-23.0F, 1.0F);
        this.symbol.add(point);
        point = this.getModelCenter().copy();
        point.translate(-21.0F, -8.0F);
        this.symbol.add(point);
        point = this.getModelCenter().copy();
        point.translate(-16.0F, -16.0F);
        this.symbol.add(point);
        point = this.getModelCenter().copy();
        point.translate(-8.0F, -21.0F);
        this.symbol.add(point);
        point = this.getModelCenter().copy();
        point.translate(1.0F, -22.0F);
        this.symbol.add(point);
        point = this.getModelCenter().copy();
        point.translate(9.0F, -20.0F);
        this.symbol.add(point);
        // The last point, (15, -16), shares x with the first, (15, 19). The outline never joins
        // them, which leaves a 35-unit gap on the positive-x side of the arc.
        point = this.getModelCenter().copy();
        point.translate(15.0F, -16.0F);
        this.symbol.add(point);
    }

    /**
     * Rotation is refused, and the arc offsets in initPoints are never rotated.
     */
    @Override
    public final boolean canRotate() {
        return false;
    }

    /**
     * Joins point 0 to 1, 1 to 2, and so on up to 10 to 11. That makes eleven segments, with no
     * closing segment from 11 back to 0.
     */
    @Override
    public final void pipelineDrawOutline(Painter p) {
        // The chip base is drawn before the arc, so the arc is painted after it.
        super.pipelineDrawOutline(p);
        // The field is read again before each point access. If initPoints has not run, no segment
        // is drawn and control falls through to the throw at the end.
        List points = this.symbol;
        if (points != null) {
            Point start = (Point) points.get(0);
            points = this.symbol;
            if (points != null) {
                p.drawLine(start, (Point) points.get(1));
                points = this.symbol;
                if (points != null) {
                    start = (Point) points.get(1);
                    points = this.symbol;
                    if (points != null) {
                        p.drawLine(start, (Point) points.get(2));
                        points = this.symbol;
                        if (points != null) {
                            start = (Point) points.get(2);
                            points = this.symbol;
                            if (points != null) {
                                p.drawLine(start, (Point) points.get(3));
                                points = this.symbol;
                                if (points != null) {
                                    start = (Point) points.get(3);
                                    points = this.symbol;
                                    if (points != null) {
                                        p.drawLine(start, (Point) points.get(4));
                                        points = this.symbol;
                                        if (points != null) {
                                            start = (Point) points.get(4);
                                            points = this.symbol;
                                            if (points != null) {
                                                p.drawLine(start, (Point) points.get(5));
                                                points = this.symbol;
                                                if (points != null) {
                                                    start = (Point) points.get(5);
                                                    points = this.symbol;
                                                    if (points != null) {
                                                        p.drawLine(start, (Point) points.get(6));
                                                        points = this.symbol;
                                                        if (points != null) {
                                                            start = (Point) points.get(6);
                                                            points = this.symbol;
                                                            if (points != null) {
                                                                p.drawLine(start, (Point) points.get(7));
                                                                points = this.symbol;
                                                                if (points != null) {
                                                                    start = (Point) points.get(7);
                                                                    points = this.symbol;
                                                                    if (points != null) {
                                                                        p.drawLine(start, (Point) points.get(8));
                                                                        points = this.symbol;
                                                                        if (points != null) {
                                                                            start = (Point) points.get(8);
                                                                            points = this.symbol;
                                                                            if (points != null) {
                                                                                p.drawLine(start, (Point) points.get(9));
                                                                                points = this.symbol;
                                                                                if (points != null) {
                                                                                    start = (Point) points.get(9);
                                                                                    points = this.symbol;
                                                                                    if (points != null) {
                                                                                        p.drawLine(start, (Point) points.get(10));
                                                                                        points = this.symbol;
                                                                                        if (points != null) {
                                                                                            start = (Point) points.get(10);
                                                                                            points = this.symbol;
                                                                                            if (points != null) {
                                                                                                p.drawLine(start, (Point) points.get(11));
                                                                                                // All eleven segments are drawn here, and this
                                                                                                // return is the only way to avoid the throw below.
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when symbol is null; as in getModifiablePoints, the call throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("symbol");
        throw null;
    }

    /**
     * The counter model is handed to the chip base; this constructor does not build the symbol
     * list itself.
     */
    public CounterElement(CounterModel counterModel) {
        super(counterModel);
    }
}
