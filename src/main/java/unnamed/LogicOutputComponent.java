/*
 * Draws a logic output probe on the circuit canvas. It is a circle of radius 32 around the model
 * center, with a lead from the circle's right edge to the model's first terminal and the letter H
 * or L inside, chosen by whether the voltage difference exceeds the model's threshold. initPoints
 * builds the lead and the letter strokes as offsets from the center, and the point, drawing and
 * info methods then read those fields. The three point fields start unset, so initPoints must run
 * before any method that reads them, or a Kotlin UninitializedPropertyAccessException is thrown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.LogicOutputModel;

import java.util.ArrayList;
import java.util.List;

public final class LogicOutputComponent extends CircuitComponent {
    /**
     * Six points for H, read in pairs (0,1), (2,3) and (4,5) as two uprights and a crossbar.
     */
    private List<Point> hLetter;
    /**
     * Three points for L, drawn as the polyline from 0 to 1 to 2.
     */
    private List<Point> lLetter;
    /**
     * End of the lead on the circle: 32 units right of center, equal to the radius.
     */
    private Point lead;

    public LogicOutputComponent(LogicOutputModel logicOutputModel) {
        super(logicOutputModel);
    }

    @Override
    public int getCollideHeight() {
        // Equals the circle's diameter, twice the radius of 32 used in drawing.
        return 64;
    }

    @Override
    public String getInfo() {
        // The builder is a shared field, so it is cleared first; otherwise text from an earlier
        // call would remain. The result is the ComponentInfo header, then "Vth = ", then the
        // threshold formatted with unit V.
        clearStringBuilder();
        StringBuilder stringBuilder = this.stringBuilder;
        ResourceResolver resourceResolver = this.resourceResolver;
        ComponentInfo.appendHeader(resourceResolver, ComponentType.LOGIC_OUTPUT, stringBuilder, "\n", "Vth = ");
        stringBuilder.append(SiFormatting.formatAuto("V", ((LogicOutputModel) this.mModel).getThreshold()));
        // toString makes a new immutable String, so later reuse of the builder does not change
        // what this call returned.
        String string = this.stringBuilder.toString();
        return string;
    }

    @Override
    public List<Point> getMovablePoints() {
        // Builds a new list on each call: the lead, then the six H points, then the three L
        // points, ten points in all.
        ArrayList arrayList = new ArrayList();
        Point point = this.lead;
        if (point == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lead");
            throw null;
        }
        arrayList.add(point);
        List<Point> list = this.hLetter;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hLetter");
            throw null;
        }
        arrayList.addAll(list);
        List<Point> list2 = this.lLetter;
        if (list2 != null) {
            arrayList.addAll(list2);
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lLetter");
        throw null;
    }

    @Override
    public List<Point> getRotatablePoints() {
        // Only the lead is returned, so the letter points are left out of rotation.
        ArrayList arrayList = new ArrayList();
        Point point = this.lead;
        if (point != null) {
            arrayList.add(point);
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lead");
        throw null;
    }

    @Override
    public int getScopeHeight() {
        // The scope area is 96 by 96, larger than the circle's 64-unit diameter.
        return 96;
    }

    @Override
    public int getScopeWidth() {
        return 96;
    }

    @Override
    public void initPoints() {
        Point modelCenter = getModelCenter().copy();
        // The lead is the center shifted by (32, 0), which lands on the circle drawn in
        // pipelineDrawOutline.
        modelCenter.translate(32.0f, 0.0f);
        this.lead = modelCenter;
        // H offsets from center: uprights at x = -14 and 14 spanning y = 17 to -17, and a crossbar
        // at y = 0 between them.
        ArrayList arrayList = new ArrayList();
        this.hLetter = arrayList;
        Point hPoint1 = getModelCenter().copy();
        hPoint1.translate(-14.0f, 17.0f);
        arrayList.add(hPoint1);
        List<Point> list = this.hLetter;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hLetter");
            throw null;
        }
        Point hPoint2 = getModelCenter().copy();
        hPoint2.translate(-14.0f, -17.0f);
        list.add(hPoint2);
        List<Point> list2 = this.hLetter;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hLetter");
            throw null;
        }
        Point hPoint3 = getModelCenter().copy();
        hPoint3.translate(14.0f, 17.0f);
        list2.add(hPoint3);
        List<Point> list3 = this.hLetter;
        if (list3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hLetter");
            throw null;
        }
        Point hPoint4 = getModelCenter().copy();
        hPoint4.translate(14.0f, -17.0f);
        list3.add(hPoint4);
        List<Point> list4 = this.hLetter;
        if (list4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hLetter");
            throw null;
        }
        Point hPoint5 = getModelCenter().copy();
        hPoint5.translate(-14.0f, 0.0f);
        list4.add(hPoint5);
        List<Point> list5 = this.hLetter;
        if (list5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hLetter");
            throw null;
        }
        Point hPoint6 = getModelCenter().copy();
        // Right end of the crossbar, at offset (14, 0).
        hPoint6.translate(14.0f, -0.0f);
        list5.add(hPoint6);
        // L offsets: an upright at x = -10 from y = 17 to -17, then a foot along y = -17 out to x
        // = 13.
        ArrayList arrayList2 = new ArrayList();
        this.lLetter = arrayList2;
        Point lPoint1 = getModelCenter().copy();
        lPoint1.translate(-10.0f, 17.0f);
        arrayList2.add(lPoint1);
        List<Point> list6 = this.lLetter;
        if (list6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lLetter");
            throw null;
        }
        Point lPoint2 = getModelCenter().copy();
        lPoint2.translate(-10.0f, -17.0f);
        list6.add(lPoint2);
        List<Point> list7 = this.lLetter;
        if (list7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lLetter");
            throw null;
        }
        Point lPoint3 = getModelCenter().copy();
        lPoint3.translate(13.0f, -17.0f);
        list7.add(lPoint3);
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer canvasApi) {
        Point point = this.lead;
        if (point != null) {
            LogicOutputModel logicOutputModel = (LogicOutputModel) this.mModel;
            // Current is drawn along the lead, between the circle and terminal 0, using the model
            // current and the running mCurrentCount.
            drawCurrent(canvasApi, point, logicOutputModel.terminals[0].position, logicOutputModel.getCurrent(), this.mCurrentCount);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("lead");
            throw null;
        }
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        // The circle outline is drawn with whatever color the painter already holds, before any
        // voltage color is set.
        painter.drawCircle(getModelCenter().x, getModelCenter().y, 32.0f);
        // The lead is colored by terminal 0's voltage.
        setVoltageColor(painter, ((LogicOutputModel) getModel()).terminals[0].voltage);
        Point point = this.lead;
        if (point == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lead");
            throw null;
        }
        painter.drawLine(point, ((LogicOutputModel) getModel()).terminals[0].position);
        // The letter uses the theme font color, passed through setVoltageColor.
        setVoltageColor(painter, this.theme.getFontColor());
        LogicOutputModel logicOutputModel = (LogicOutputModel) this.mModel;
        // Draws "H" above the threshold, "L" otherwise
        if (logicOutputModel.getVoltageDiff() > logicOutputModel.getThreshold()) {
            List<Point> list = this.hLetter;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hLetter");
                throw null;
            }
            Point point2 = list.get(0);
            List<Point> list2 = this.hLetter;
            if (list2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hLetter");
                throw null;
            }
            // First upright, from (-14, 17) to (-14, -17) relative to center.
            painter.drawLine(point2, list2.get(1));
            List<Point> list3 = this.hLetter;
            if (list3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hLetter");
                throw null;
            }
            Point point3 = list3.get(2);
            List<Point> list4 = this.hLetter;
            if (list4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hLetter");
                throw null;
            }
            // Second upright, at x = 14.
            painter.drawLine(point3, list4.get(3));
            List<Point> list5 = this.hLetter;
            if (list5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hLetter");
                throw null;
            }
            Point point4 = list5.get(4);
            List<Point> list6 = this.hLetter;
            if (list6 != null) {
                // Crossbar at y = 0. Returning here skips the L branch.
                painter.drawLine(point4, list6.get(5));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("hLetter");
                throw null;
            }
        }
        // Reached when the difference is not greater than the threshold, so an equal value, such
        // as 2.5 against 2.5, draws L.
        List<Point> list7 = this.lLetter;
        if (list7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lLetter");
            throw null;
        }
        Point point5 = list7.get(0);
        List<Point> list8 = this.lLetter;
        if (list8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lLetter");
            throw null;
        }
        // Upright of the L, from (-10, 17) to (-10, -17).
        painter.drawLine(point5, list8.get(1));
        List<Point> list9 = this.lLetter;
        if (list9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lLetter");
            throw null;
        }
        Point point6 = list9.get(1);
        List<Point> list10 = this.lLetter;
        if (list10 != null) {
            // Foot from (-10, -17) to (13, -17). It shares point 1 with the upright.
            painter.drawLine(point6, list10.get(2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("lLetter");
            throw null;
        }
    }
}
