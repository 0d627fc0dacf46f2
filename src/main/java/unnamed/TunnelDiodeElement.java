/*
 * Draws a tunnel diode on the circuit canvas and reports its electrical readings. initPoints
 * builds three point lists around the model centre, getModifiablePoints returns them concatenated,
 * and pipelineDrawOutline draws from them, so initPoints must run before either of the other two.
 * Each half of the outline is coloured by the voltage of the terminal it connects to. getInfo
 * formats current, voltage difference and power through formatSiAlt with the units A, V and W.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.TunnelDiodeModel;

import java.util.ArrayList;
import java.util.List;

public final class TunnelDiodeElement extends CircuitComponent {

    /**
     * Two points at y offsets +16 and -16 from the centre, where the terminal wires end.
     */
    private List<Point> leads;
    /**
     * Triangle corners at (-16,-16), (16,-16) and (0,16) relative to the centre.
     */
    private List<Point> body;
    /**
     * Bar ends at (-16,16) and (16,16), then the two tick points at (-16,8) and (16,8).
     */
    private List<Point> plate;

    public TunnelDiodeElement(TunnelDiodeModel model) {
        super(model);
    }

    @Override
    public String getInfo() {
        // Clears the shared builder first so text from an earlier call is not kept.
        clearStringBuilder();
        StringBuilder sb = stringBuilder;
        ComponentInfo.appendHeader(
            resourceResolver,
            ComponentType.TUNNEL_DIODE,
            null,
            sb,
            "\n"
        );
        sb.append("I = ")
            .append(SiFormatting.formatSiAlt("A", ((TunnelDiodeModel) mModel).getCurrent()))
            .append("\n");
        sb.append("Vd = ")
            .append(SiFormatting.formatSiAlt("V", ((TunnelDiodeModel) mModel).getVoltageDiff()))
            .append("\n");
        sb.append("P = ")
            .append(SiFormatting.formatSiAlt("W", ((TunnelDiodeModel) mModel).getPower()));
        return stringBuilder.toString();
    }

    @Override
    public List<Point> getModifiablePoints() {
        List<Point> points = new ArrayList<>();
        // The order is leads, body, plate, nine points in all. addAll throws on a null list, so
        // this fails if initPoints has not run.
        points.addAll(leads);
        points.addAll(body);
        points.addAll(plate);
        return points;
    }

    @Override
    public void initPoints() {
        leads = new ArrayList<>();
        // Each point offsets its own copy, so the model centre itself is not moved.
        Point lead0 = getModelCenter().copy();
        lead0.offset(0.0f, 16.0f);
        leads.add(lead0);
        Point lead1 = getModelCenter().copy();
        lead1.offset(0.0f, -16.0f);
        leads.add(lead1);
        body = new ArrayList<>();
        Point body0 = getModelCenter().copy();
        body0.offset(-16.0f, -16.0f);
        body.add(body0);
        Point body1 = getModelCenter().copy();
        body1.offset(16.0f, -16.0f);
        body.add(body1);
        Point body2 = getModelCenter().copy();
        body2.offset(0.0f, 16.0f);
        body.add(body2);
        plate = new ArrayList<>();
        Point plate0 = getModelCenter().copy();
        plate0.offset(-16.0f, 16.0f);
        plate.add(plate0);
        Point plate1 = getModelCenter().copy();
        plate1.offset(16.0f, 16.0f);
        plate.add(plate1);
        Point plate2 = getModelCenter().copy();
        plate2.offset(-16.0f, 8.0f);
        plate.add(plate2);
        Point plate3 = getModelCenter().copy();
        plate3.offset(16.0f, 8.0f);
        plate.add(plate3);
    }

    @Override
    public void pipelineDrawOutline(Painter outlineRenderer) {
        outlineRenderer.getClass();
        // color2 belongs to terminal 0 and color22 to terminal 1; the getClass calls throw if
        // either colour is null.
        RgbaColor color2 = getVoltageColor(((TunnelDiodeModel) mModel).getVoltage(0));
        color2.getClass();
        RgbaColor color22 = getVoltageColor(((TunnelDiodeModel) mModel).getVoltage(1));
        color22.getClass();
        // The terminal 1 side comes first: its wire to lead 0 at y +16, then the plate strokes.
        setVoltageColor(outlineRenderer, color22);
        outlineRenderer.drawLine(((TunnelDiodeModel) mModel).terminals[1].position, leads.get(0));
        List<Point> list = plate;
        // Unlike leads, plate and body are null-checked before every read, and each failed check
        // throws an uninitialized-property exception naming that list.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plate");
            throw null;
        }
        // Plate strokes: the bar from point 0 to point 1, then each bar end to its tick point at y
        // +8.
        Point point = list.get(0);
        List<Point> list2 = plate;
        if (list2 != null) {
            outlineRenderer.drawLine(point, list2.get(1));
            List<Point> list3 = plate;
            if (list3 != null) {
                Point point2 = list3.get(0);
                List<Point> list4 = plate;
                if (list4 != null) {
                    outlineRenderer.drawLine(point2, list4.get(2));
                    List<Point> list5 = plate;
                    if (list5 != null) {
                        Point point3 = list5.get(1);
                        List<Point> list6 = plate;
                        if (list6 != null) {
                            outlineRenderer.drawLine(point3, list6.get(3));
                            // The terminal 0 side switches colour before drawing its wire to lead
                            // 1 at y -16 and the triangle through the three body corners.
                            setVoltageColor(outlineRenderer, color2);
                            outlineRenderer.drawLine(((TunnelDiodeModel) mModel).terminals[0].position, leads.get(1));
                            List<Point> list7 = body;
                            if (list7 != null) {
                                float fFloatValue = list7.get(0).x;
                                List<Point> list8 = body;
                                if (list8 != null) {
                                    float fFloatValue2 = list8.get(0).y;
                                    List<Point> list9 = body;
                                    if (list9 != null) {
                                        float fFloatValue3 = list9.get(1).x;
                                        List<Point> list10 = body;
                                        if (list10 != null) {
                                            float fFloatValue4 = list10.get(1).y;
                                            List<Point> list11 = body;
                                            if (list11 != null) {
                                                float fFloatValue5 = list11.get(2).x;
                                                List<Point> list12 = body;
                                                if (list12 != null) {
                                                    // The six floats are the x and y of body points 0, 1
                                                    // and 2 in order.
                                                    outlineRenderer.drawTriangle(fFloatValue, fFloatValue2, fFloatValue3, fFloatValue4, fFloatValue5, list12.get(2).y);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("body");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("plate");
                    throw null;
                }
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("plate");
        throw null;
    }
}
