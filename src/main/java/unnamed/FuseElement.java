/*
 * Draws a fuse in the circuit view and reports its values as text. initPoints places two lead
 * points 32 units either side of the model centre in y, and a 24-by-64 rectangle of four corners
 * around them. getModifiablePoints and pipelineDrawOutline read those lists and throw if
 * initPoints has not run first. The outline draws each terminal's wire in that terminal's voltage
 * color. While the fuse is not blown, it then draws the rectangle and a lead-to-lead line in a
 * color set by how close the current is to the rating. tempColor is one shared instance that each
 * draw overwrites.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.FuseModel;

import java.util.ArrayList;
import java.util.List;

public final class FuseElement extends CircuitComponent {
    /**
     * Four rectangle corners in the order initPoints adds them, so each neighbouring pair, and the
     * last with the first, is one side.
     */
    private List<Point> body;
    /**
     * Output of calculateTempColor, filled just before the body lines use it.
     */
    private final RgbaColor tempColor = new RgbaColor();
    /**
     * Index 0 is the centre plus 32 in y, index 1 the centre minus 32.
     */
    private List<Point> leads;

    public FuseElement(FuseModel mModel) {
        super(mModel);
    }

    // Shifts the body color with the ratio of the current to the fuse rating
    private final void calculateTempColor(RgbaColor color) {
        // Ratio of the absolute current to the rating, so current direction does not matter; e.g.
        // 0.5 A through a 1 A fuse gives 0.5, the middle band.
        double clamp = Math.abs(((FuseModel) mModel).getCurrent()) / ((FuseModel) mModel).maxCurrent;
        // Lowest third: fClamp runs from 0 to 1 and fades the given color toward pure red; at
        // ratio 0.2 it is 0.6, so green and blue keep 40% and red becomes 0.4 of its value plus
        // 0.6.
        if (clamp < 0.3333d) {
            float fClamp = ((float) clamp) * 3.0E0f;
            // Keeps the blend factor from dropping below zero.
            if (fClamp < 0.0E0f) {
                fClamp = 0.0E0f;
            }
            tempColor.set(color.red * (1.0E0f - fClamp) + fClamp, color.green * (1.0E0f - fClamp), color.blue * (1.0E0f - fClamp), 1.0E0f);
            return;
        }
        // Middle third: full red with green rising from 0, e.g. ratio 0.5 gives green of about
        // 0.5, an orange.
        if (clamp < 0.6667d) {
            float fClamp2 = (float) (3.0d * (clamp - 0.3333d));
            if (fClamp2 < 0.0E0f) {
                fClamp2 = 0.0E0f;
            }
            tempColor.set(1.0E0f, fClamp2, 0.0E0f, 1.0E0f);
            return;
        }
        // Top third: full red and green with blue rising toward 1, moving from yellow to white.
        if (clamp < 1.0d) {
            float fClamp3 = (float) (3.0d * (clamp - 0.6666d));
            if (fClamp3 < 0.0E0f) {
                fClamp3 = 0.0E0f;
            }
            tempColor.set(1.0E0f, 1.0E0f, fClamp3, 1.0E0f);
            return;
        }
        // At or above the rating, and for NaN, which fails every comparison, the body is drawn
        // white.
        tempColor.assign(RgbaColor.WHITE);
    }

    @Override
    public String getInfo() {
        // Clears and refills the shared builder: the header and resistance come first, then the
        // current with its limit.
        clearStringBuilder();
        ComponentInfo.appendHeader(resourceResolver, ComponentType.FUSE, stringBuilder, "\n", "R = ");
        ComponentInfo.appendValue(((FuseModel) mModel).resistance, "Ω", stringBuilder, "\n");

        // A blown fuse reports only its resistance.
        if(!((FuseModel) mModel).blown) {
            stringBuilder.append("I = ").append(SiFormatting.formatAuto("A", ((FuseModel) mModel).getCurrent())).append(" (max: ").append(SiFormatting.formatAuto("A", ((FuseModel) mModel).maxCurrent)).append(")");
        }
        return stringBuilder.toString();
    }

    @Override
    public List<Point> getModifiablePoints() {
        // A new list with the four body corners followed by the two leads; it holds the same Point
        // instances, so changing them changes the drawn shape.
        ArrayList arrayList = new ArrayList();
        List<Point> list = body;
        // Thrown when initPoints has not yet set the lists.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        arrayList.addAll(list);
        List<Point> list2 = leads;
        if (list2 != null) {
            arrayList.addAll(list2);
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("leads");
        throw null;
    }

    @Override
    public LabelAttribute initLabelAttribute() {
        return new LabelAttribute();
    }

    @Override
    public void initPoints() {
        // Every point is its own copy of the model centre, so shifting one leaves the centre and
        // the other points untouched.
        ArrayList arrayList = new ArrayList();
        leads = arrayList;
        Point pointCopy = getModelCenter().copy();
        pointCopy.add(0.0E0f, 32.0E0f);
        arrayList.add(pointCopy);
        List<Point> list = leads;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        Point pointCopy2 = getModelCenter().copy();
        pointCopy2.add(0.0E0f, -32.0E0f);
        list.add(pointCopy2);
        ArrayList arrayList2 = new ArrayList();
        body = arrayList2;
        Point pointCopy3 = getModelCenter().copy();
        // Corners relative to the centre are (-12, 32), (-12, -32), (12, -32) and (12, 32); each
        // pair of neighbours shares an x or a y.
        pointCopy3.add(-12.0E0f, 32.0E0f);
        arrayList2.add(pointCopy3);
        List<Point> list2 = body;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point pointCopy4 = getModelCenter().copy();
        pointCopy4.add(-12.0E0f, -32.0E0f);
        list2.add(pointCopy4);
        List<Point> list3 = body;
        if (list3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point pointCopy5 = getModelCenter().copy();
        pointCopy5.add(12.0E0f, -32.0E0f);
        list3.add(pointCopy5);
        List<Point> list4 = body;
        if (list4 != null) {
            Point pointCopy6 = getModelCenter().copy();
            pointCopy6.add(12.0E0f, 32.0E0f);
            list4.add(pointCopy6);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        // Each terminal gets its own voltage color, so the two wires can show different
        // potentials.
        RgbaColor voltageColor = getVoltageColor(((FuseModel) mModel).getVoltage(0));
        RgbaColor voltageColor2 = getVoltageColor(((FuseModel) mModel).getVoltage(1));
        setVoltageColor(painter, voltageColor2);
        // Terminal 1 connects to lead 0, and terminal 0 connects to lead 1.
        Point point = ((FuseModel)mModel).terminals[1].position;
        List<Point> list = leads;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        painter.drawLine(point, list.get(0));
        setVoltageColor(painter, voltageColor);
        Point point2 = ((FuseModel)mModel).terminals[0].position;
        List<Point> list2 = leads;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        painter.drawLine(point2, list2.get(1));
        // The fuse color starts from terminal 0's voltage color, which only the lowest current
        // band blends in.
        calculateTempColor(voltageColor);

        FuseModel fuseModel = (FuseModel) mModel;
        // A blown fuse keeps its two wires but draws nothing between the leads, leaving a gap.
        if (!fuseModel.blown) {
            List<Point> list3 = body;
            if (list3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }
            float x = list3.get(0).x;
            List<Point> list4 = body;
            if (list4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }
            float y = list4.get(0).y;
            List<Point> list5 = body;
            if (list5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }
            float x2 = list5.get(1).x;
            List<Point> list6 = body;
            if (list6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }
            // Sides 0-1, 1-2, 2-3 and 3-0 of the rectangle; both gradient ends use tempColor, so
            // each side is one flat color.
            painter.drawGradientLine(x, y, x2, list6.get(1).y, tempColor, tempColor);
            List<Point> list7 = body;
            if (list7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }
            float x3 = list7.get(1).x;
            List<Point> list8 = body;
            if (list8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }
            float y2 = list8.get(1).y;
            List<Point> list9 = body;
            if (list9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }
            float x4 = list9.get(2).x;
            List<Point> list10 = body;
            if (list10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }
            painter.drawGradientLine(x3, y2, x4, list10.get(2).y, tempColor, tempColor);
            List<Point> list11 = body;
            if (list11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }
            float x5 = list11.get(2).x;
            List<Point> list12 = body;
            if (list12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }
            float y3 = list12.get(2).y;
            List<Point> list13 = body;
            if (list13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }
            float x6 = list13.get(3).x;
            List<Point> list14 = body;
            if (list14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }
            painter.drawGradientLine(x5, y3, x6, list14.get(3).y, tempColor, tempColor);
            List<Point> list15 = body;
            if (list15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }
            float x7 = list15.get(3).x;
            List<Point> list16 = body;
            if (list16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }
            float y4 = list16.get(3).y;
            List<Point> list17 = body;
            if (list17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }
            float x8 = list17.get(0).x;
            List<Point> list18 = body;
            if (list18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }
            painter.drawGradientLine(x7, y4, x8, list18.get(0).y, tempColor, tempColor);
            List<Point> list19 = leads;
            if (list19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("leads");
                throw null;
            }
            float x9 = list19.get(0).x;
            List<Point> list20 = leads;
            if (list20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("leads");
                throw null;
            }
            float y5 = list20.get(0).y;
            List<Point> list21 = leads;
            if (list21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("leads");
                throw null;
            }
            float x10 = list21.get(1).x;
            List<Point> list22 = leads;
            if (list22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("leads");
                throw null;
            }
            // Line from lead 0 to lead 1 through the middle of the rectangle.
            painter.drawGradientLine(x9, y5, x10, list22.get(1).y, tempColor, tempColor);
        }
    }
}
