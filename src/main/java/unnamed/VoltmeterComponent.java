/*
 * Circuit component that draws and labels a voltmeter from its VoltmeterModel. initPoints builds
 * two lead points and three sign points around the model center. It must run before
 * getModifiablePoints or pipelineDrawOutline, which otherwise throw on uninitialized leads or
 * sign. The info text shows the model's voltage, or the math engine's value when mathMode is not
 * NONE. In that case the value label also gains the uppercased mode suffix.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.VoltmeterModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class VoltmeterComponent extends CircuitComponent {
    /**
     * Two lead ends at the center offset by +20 and -20 in y, set by initPoints.
     */
    private List<Point> leads;
    /**
     * Three points offset (-8, 8), (0, -8) and (8, 8) from the center, joined by two strokes.
     */
    private List<Point> sign;

    public VoltmeterComponent(VoltmeterModel voltmeter) {
        super(voltmeter);
    }

    @Override
    public String formatLabelValue(ModelAttribute attribute) {
        String valueLabel = super.formatLabelValue(attribute);
        VoltmeterModel voltmeterModel = (VoltmeterModel) getModel();
        // With a statistic mode the label becomes the uppercased suffix, ": " and the base value.
        // With NONE it is left as the superclass produced it.
        if (voltmeterModel.mathMode != StatisticType.NONE) {
            String suffix = SiFormatting.applyMeasurementSuffix("", voltmeterModel.mathMode);
            // Locale.ROOT keeps uppercasing independent of the device language, avoiding
            // locale-specific mappings such as the Turkish dotted i.
            Locale locale = Locale.ROOT;
            String upperCase = suffix.toUpperCase(locale);
            StringBuilder append = new StringBuilder(upperCase).append(": ").append(valueLabel);
            valueLabel = append.toString();
        }
        return valueLabel;
    }

    @Override
    public String getInfo() {
        // The shared builder is reset first so text from an earlier call does not carry over.
        clearStringBuilder();
        StringBuilder append = this.stringBuilder.append(ResourceResolver.getComponentName(this.resourceResolver, ComponentType.VOLTMETER)).append("\n").append(SiFormatting.applyMeasurementSuffix("", ((VoltmeterModel) getModel()).mathMode)).append(" = ");
        VoltmeterModel voltmeterModel = (VoltmeterModel) this.mModel;
        // The number shown is the live voltage in NONE mode; otherwise it is the engine's
        // statistic for mathMode.
        append.append(SiFormatting.formatAuto("", voltmeterModel.mathMode == StatisticType.NONE ? voltmeterModel.getVoltage() : voltmeterModel.mathEngine.value(voltmeterModel.mathMode)));
        return this.stringBuilder.toString();
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Builds a new list holding leads then sign, which is five points after initPoints. The
        // Point objects added are the ones stored in the fields.
        ArrayList arrayList = new ArrayList();
        List<Point> list = this.leads;
        if (list != null) {
            arrayList.addAll(list);
            List<Point> list2 = this.sign;
            if (list2 != null) {
                arrayList.addAll(list2);
                return arrayList;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sign");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("leads");
        throw null;
    }

    @Override
    public int getValueLabelX(int count) {
        // When rotated, a label of width count is centered on the center x: x 100 and count 30
        // give 85. Otherwise the label starts 43.2 to the right, giving 143 after truncation.
        if (isRotated()) {
            return ((int) getModelCenter().x) - (count / 2);
        }
        return (int) (getModelCenter().x + 43.2d);
    }

    @Override
    public ValueLabelAttribute initLabelAttribute() {
        return new ValueLabelAttribute();
    }

    @Override
    public void initPoints() {
        ArrayList arrayList = new ArrayList();
        // leads and sign are replaced with fresh lists on each call, so repeated calls rebuild the
        // points from the current center instead of appending.
        this.leads = arrayList;
        Point b = getModelCenter().copy();
        b.translate(0.0f, 20.0f);
        arrayList.add(b);
        List<Point> list = this.leads;
        if (list != null) {
            Point b2 = getModelCenter().copy();
            b2.translate(0.0f, -20.0f);
            list.add(b2);
            ArrayList arrayList2 = new ArrayList();
            this.sign = arrayList2;
            Point b3 = getModelCenter().copy();
            b3.translate(-8.0f, 8.0f);
            arrayList2.add(b3);
            List<Point> list2 = this.sign;
            if (list2 != null) {
                Point b4 = getModelCenter().copy();
                b4.translate(0.0f, -8.0f);
                list2.add(b4);
                List<Point> list3 = this.sign;
                if (list3 != null) {
                    Point b5 = getModelCenter().copy();
                    b5.translate(8.0f, 8.0f);
                    list3.add(b5);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sign");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sign");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("leads");
        throw null;
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        // Each lead is colored by a terminal voltage. Terminal 1 connects to leads[0] using
        // voltage 1, then terminal 0 connects to leads[1] using voltage 0.
        setVoltageColor(painter, ((VoltmeterModel) this.mModel).getVoltage(1));
        Point a = ((VoltmeterModel) this.mModel).terminals[1].position;
        List<Point> list = this.leads;
        if (list != null) {
            painter.drawLine(a, list.get(0));
            setVoltageColor(painter, ((VoltmeterModel) this.mModel).getVoltage(0));
            Point a2 = ((VoltmeterModel) this.mModel).terminals[0].position;
            List<Point> list2 = this.leads;
            if (list2 != null) {
                painter.drawLine(a2, list2.get(1));
                // The sign strokes and the body circle are drawn light gray, whatever the voltage.
                setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
                List<Point> list3 = this.sign;
                if (list3 != null) {
                    Point point = list3.get(0);
                    List<Point> list4 = this.sign;
                    if (list4 != null) {
                        painter.drawLine(point, list4.get(1));
                        List<Point> list5 = this.sign;
                        if (list5 != null) {
                            Point point2 = list5.get(1);
                            List<Point> list6 = this.sign;
                            if (list6 != null) {
                                painter.drawLine(point2, list6.get(2));
                                // The body circle, radius about 21.33, surrounds both lead ends
                                // (20 from the center) and the sign points.
                                painter.drawCircle(getModelCenter().x, getModelCenter().y, 21.333334f);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("sign");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("sign");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("sign");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sign");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("leads");
        throw null;
    }
}
