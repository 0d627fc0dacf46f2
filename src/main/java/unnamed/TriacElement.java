/*
 * Draws and describes a triac as a circuit component, reading voltages, currents and power from
 * its TriacModel. initPoints must run first: it fills the leads, body and plate point lists as
 * offsets from the model center, and all drawing and point queries read those lists afterwards.
 * pipelineDrawOutline colours the terminal-1 side and gate lead by terminal voltages and the
 * terminal-0 side by terminal 0. pipelineDrawCurrent animates gate current along the gate lead,
 * and updateCurrent advances that animation. Label placement depends on rotation, and getInfo
 * builds a multi-line readout in a shared builder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.TriacModel;

import java.util.ArrayList;
import java.util.List;

public final class TriacElement extends CircuitComponent {
    /**
     * Six points forming two triangles of three. Indices 0 to 2 are drawn after the terminal-1
     * colour is set, and indices 3 to 5 after the terminal-0 colour is set.
     */
    private List<Point> body;
    /**
     * Running position of the current dots on the gate lead. updateCurrent advances it from the
     * gate current, and pipelineDrawCurrent reads it for both gate segments.
     */
    private double gateCurrentCount;
    /**
     * Four points. Index 0 joins terminal 1 and index 1 joins terminal 0. Indices 2 and 3 form the
     * gate lead, and gate current is drawn from terminal 2's position to index 2.
     */
    private List<Point> leads;
    /**
     * Four points forming two bars: indices 0 and 1 on the terminal-1 side, and indices 2 and 3 on
     * the terminal-0 side.
     */
    private List<Point> plate;

    /**
     * Only passes the model to the superclass. The three point lists stay null until initPoints
     * assigns them, and any method below that reads them before then throws
     * UninitializedPropertyAccessException.
     */
    public TriacElement(TriacModel model) {
        super(model);
    }

    @Override
    public boolean canFlip() {
        return true;
    }

    @Override
    public String getInfo() {
        // The stringBuilder field is reused on every call and its whole content is returned, so it
        // is cleared before anything is appended.
        clearStringBuilder();
        StringBuilder stringBuilder = this.stringBuilder;
        ResourceResolver resourceResolver = this.resourceResolver;
        TriacModel model = (TriacModel) this.mModel;
        // Throws NullPointerException when the model is null.
        model.getClass();
        ComponentType componentType = ComponentType.TRIAC;
        ComponentInfo.appendHeader((LauncherSaveController) resourceResolver, componentType, null, stringBuilder, "\n");
        // With cathodeFlag true, the reading is terminal 0 voltage minus terminal 1 voltage. For
        // example, 5 V and 2 V give Vd = 3 V, formatted with an SI prefix by formatSiAlt.
        stringBuilder.append("Vd = ");
        TriacModel triacModel = (TriacModel) this.mModel;
        // When cathodeFlag is false both reads use terminal 0, so Vd always shows 0 V.
        ComponentInfo.appendAll(stringBuilder, SiFormatting.formatSiAlt("V", triacModel.getVoltage(0) - triacModel.getVoltage(triacModel.getCathodeFlag() ? 1 : 0)), "\n", "I1 = ");
        // I1 reads terminal 1 and I2 reads terminal 0, so the label numbers do not match the
        // terminal indices.
        ComponentInfo.appendValue(((TriacModel) this.mModel).terminals[1].current, "A", stringBuilder, "\n");
        stringBuilder.append("I2 = ");
        ComponentInfo.appendValue(((TriacModel) this.mModel).terminals[0].current, "A", stringBuilder, "\n");
        stringBuilder.append("Ig = ");
        // Ig uses terminal 2, the same current that drives the gate dots in pipelineDrawCurrent
        // and updateCurrent.
        ComponentInfo.appendValue(((TriacModel) this.mModel).terminals[2].current, "A", stringBuilder, "\n");
        stringBuilder.append("P = ");
        TriacModel powerModel = (TriacModel) this.mModel;
        stringBuilder.append(SiFormatting.formatSiAlt("W", powerModel.getPower()));
        return this.stringBuilder.toString();
    }

    @Override
    public int getLabelX(int width) {
        // When rotated, the label is centred on the model center. For example, center x 100 and
        // width 40 give 100 - 20 = 80; an odd width such as 41 also subtracts 20, because of
        // integer division.
        if (isRotated()) {
            return (int) getModelCenter().x - width / 2;
        }
        // When not rotated, the label ends 41.6 units short of the center. Center x 100 and width
        // 40 give 18.4, which the cast truncates to 18; a negative result such as -71.6 truncates
        // toward zero, to -71.
        return (int) (getModelCenter().x - width - 41.6);
    }

    @Override
    public int getLabelY(int height) {
        if (isRotated()) {
            // When rotated, the offset is height plus 32 from the center: center y 200 and height
            // 20 give 148.
            return (int) (getModelCenter().y - height - 32.0F);
        }
        // When not rotated, the offset is half the height the other way, using integer division:
        // center y 200 and height 20 or 21 both give 210.
        return ((int) getModelCenter().y) + (height / 2);
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Returns a new list holding leads, then body, then plate: 4 + 6 + 4 = 14 points after one
        // initPoints run. Adding to or removing from the returned list leaves the fields
        // unchanged. Its elements are the same Point objects stored in the fields, so moving one
        // changes what the outline draws.
        ArrayList arrayList = new ArrayList();
        List<Point> list = this.leads;
        if (list == null) {
            // throwUninitializedPropertyAccessException always throws, naming the property; the
            // following throw null only ends the path for the compiler. Every null check on leads,
            // body and plate in this class follows this pattern.
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        arrayList.addAll(list);
        List<Point> list2 = this.body;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        arrayList.addAll(list2);
        List<Point> list3 = this.plate;
        if (list3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plate");
            throw null;
        }
        arrayList.addAll(list3);
        return arrayList;
    }

    @Override
    public int getScopeWidth() {
        return 80;
    }

    @Override
    public void initPoints() {
        // Rebuilds all three lists from scratch on each call, so points from a previous call are
        // discarded. Every point is the model center plus a fixed offset, so the shape follows the
        // center.
        ArrayList<Point> arrayList = new ArrayList<>();
        // leads holds center + (0, 16) for terminal 1, center + (0, -16) for terminal 0, then
        // center + (32, 64) and center + (64, 64).
        this.leads = arrayList;
        Point point = getModelCenter().copy();
        point.offset(0.0f, 16.0f);
        arrayList.add(point);
        List<Point> list = this.leads;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        Point point2 = getModelCenter().copy();
        point2.offset(0.0f, -16.0f);
        list.add(point2);
        List<Point> list2 = this.leads;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        Point point3 = getModelCenter().copy();
        // Points 2 and 3 of leads share y + 64, so the gate lead ends in a horizontal run from x +
        // 32 to x + 64.
        point3.offset(32.0f, 64.0f);
        list2.add(point3);
        List<Point> list3 = this.leads;
        if (list3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        Point point4 = getModelCenter().copy();
        point4.offset(64.0f, 64.0f);
        list3.add(point4);
        ArrayList<Point> arrayList2 = new ArrayList<>();
        // The first triangle is (32, 16), (0, 16), (16, -16): its base lies on y + 16 from x + 0
        // to x + 32, with its apex at y - 16.
        this.body = arrayList2;
        Point point5 = getModelCenter().copy();
        point5.offset(32.0f, 16.0f);
        arrayList2.add(point5);
        List<Point> list4 = this.body;
        if (list4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point point6 = getModelCenter().copy();
        point6.offset(0.0f, 16.0f);
        list4.add(point6);
        List<Point> list5 = this.body;
        if (list5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point point7 = getModelCenter().copy();
        point7.offset(16.0f, -16.0f);
        list5.add(point7);
        List<Point> list6 = this.body;
        if (list6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        // The second triangle is (-32, -16), (0, -16), (-16, 16): its base lies on y - 16 from x -
        // 32 to x + 0, with its apex at y + 16, so it points against the first.
        Point point8 = getModelCenter().copy();
        point8.offset(-32.0f, -16.0f);
        list6.add(point8);
        List<Point> list7 = this.body;
        if (list7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point point9 = getModelCenter().copy();
        point9.offset(0.0f, -16.0f);
        list7.add(point9);
        List<Point> list8 = this.body;
        if (list8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point point10 = getModelCenter().copy();
        point10.offset(-16.0f, 16.0f);
        list8.add(point10);
        ArrayList<Point> arrayList3 = new ArrayList<>();
        // Each bar spans x - 32 to x + 32, the first at y + 16 and the second at y - 16. The bars
        // line up with the triangle bases and with leads points 0 and 1.
        this.plate = arrayList3;
        Point point11 = getModelCenter().copy();
        point11.offset(-32.0f, 16.0f);
        arrayList3.add(point11);
        List<Point> list9 = this.plate;
        if (list9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plate");
            throw null;
        }
        Point point12 = getModelCenter().copy();
        point12.offset(32.0f, 16.0f);
        list9.add(point12);
        List<Point> list10 = this.plate;
        if (list10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plate");
            throw null;
        }
        Point point13 = getModelCenter().copy();
        point13.offset(-32.0f, -16.0f);
        list10.add(point13);
        List<Point> list11 = this.plate;
        if (list11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plate");
            throw null;
        }
        Point point14 = getModelCenter().copy();
        point14.offset(32.0f, -16.0f);
        list11.add(point14);
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer drawContext) {
        // The superclass draws its part first, then the gate current is added as two segments in
        // the order terminal 2 position to leads[2], then leads[2] to leads[0].
        super.pipelineDrawCurrent(drawContext);
        Point point = ((TriacModel) this.mModel).terminals[2].position;
        List<Point> list = this.leads;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        // Both gate segments use the same gateCurrentCount and terminal 2 current, so their dots
        // advance together.
        drawCurrent(drawContext, point, list.get(2), ((TriacModel) this.mModel).terminals[2].current, this.gateCurrentCount);
        List<Point> list2 = this.leads;
        if (list2 != null) {
            Point point2 = list2.get(2);
            List<Point> list3 = this.leads;
            if (list3 != null) {
                // The second segment runs from the gate lead's corner back to leads[0], which is
                // also where terminal 1 joins.
                drawCurrent(drawContext, point2, list3.get(0), ((TriacModel) this.mModel).terminals[2].current, this.gateCurrentCount);
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("leads");
        throw null;
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        // The three colours come from the voltages of terminals 0, 1 and 2, in that order.
        RgbaColor voltageColor = getVoltageColor(((TriacModel) this.mModel).getVoltage(0));
        RgbaColor voltageColor2 = getVoltageColor(((TriacModel) this.mModel).getVoltage(1));
        RgbaColor voltageColor3 = getVoltageColor(((TriacModel) this.mModel).getVoltage(2));
        // Everything up to the first triangle is drawn after the terminal-1 colour is set.
        setVoltageColor(painter, voltageColor2);
        Point point = ((TriacModel) this.mModel).terminals[1].position;
        List<Point> list = this.leads;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        painter.drawLine(point, list.get(0));
        List<Point> list2 = this.plate;
        if (list2 != null) {
            Point point2 = list2.get(0);
            List<Point> list3 = this.plate;
            if (list3 != null) {
                // This is the bar at y + 16.
                painter.drawLine(point2, list3.get(1));
                List<Point> list4 = this.leads;
                if (list4 != null) {
                    Point point3 = list4.get(0);
                    List<Point> list5 = this.leads;
                    if (list5 != null) {
                        // The solid lines leads[0] to leads[2] and leads[2] to leads[3] are drawn
                        // here, and the gradient calls below draw over the same two segments.
                        painter.drawLine(point3, list5.get(2));
                        List<Point> list6 = this.leads;
                        if (list6 != null) {
                            Point point4 = list6.get(2);
                            List<Point> list7 = this.leads;
                            if (list7 != null) {
                                painter.drawLine(point4, list7.get(3));
                                List<Point> list8 = this.body;
                                if (list8 != null) {
                                    float x = list8.get(0).x;
                                    List<Point> list9 = this.body;
                                    if (list9 != null) {
                                        float y = list9.get(0).y;
                                        List<Point> list10 = this.body;
                                        if (list10 != null) {
                                            float x2 = list10.get(1).x;
                                            List<Point> list11 = this.body;
                                            if (list11 != null) {
                                                float y2 = list11.get(1).y;
                                                List<Point> list12 = this.body;
                                                if (list12 != null) {
                                                    float x3 = list12.get(2).x;
                                                    List<Point> list13 = this.body;
                                                    if (list13 != null) {
                                                        // The first triangle, body points 0 to 2.
                                                        painter.drawTriangle(x, y, x2, y2, x3, list13.get(2).y);
                                                        List<Point> list14 = this.leads;
                                                        if (list14 != null) {
                                                            float x4 = list14.get(0).x;
                                                            List<Point> list15 = this.leads;
                                                            if (list15 != null) {
                                                                float y3 = list15.get(0).y;
                                                                List<Point> list16 = this.leads;
                                                                if (list16 != null) {
                                                                    float x5 = list16.get(2).x;
                                                                    List<Point> list17 = this.leads;
                                                                    if (list17 != null) {
                                                                        // The gradient runs from the terminal-1 colour at
                                                                        // leads[0] to the gate colour at leads[2].
                                                                        painter.drawGradientLine(x4, y3, x5, list17.get(2).y, voltageColor2, voltageColor3);
                                                                        List<Point> list18 = this.leads;
                                                                        if (list18 != null) {
                                                                            float x6 = list18.get(2).x;
                                                                            List<Point> list19 = this.leads;
                                                                            if (list19 != null) {
                                                                                float y4 = list19.get(2).y;
                                                                                List<Point> list20 = this.leads;
                                                                                if (list20 != null) {
                                                                                    float x7 = list20.get(3).x;
                                                                                    List<Point> list21 = this.leads;
                                                                                    if (list21 != null) {
                                                                                        // Both ends use the gate colour, so the horizontal
                                                                                        // part of the gate lead is a single colour.
                                                                                        painter.drawGradientLine(x6, y4, x7, list21.get(3).y, voltageColor3, voltageColor3);
                                                                                        // The remaining lines and the second triangle are
                                                                                        // drawn after the terminal-0 colour is set.
                                                                                        setVoltageColor(painter, voltageColor);
                                                                                        Point point5 = ((TriacModel) this.mModel).terminals[0].position;
                                                                                        List<Point> list22 = this.leads;
                                                                                        if (list22 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("leads");
                                                                                            throw null;
                                                                                        }
                                                                                        painter.drawLine(point5, list22.get(1));
                                                                                        List<Point> list23 = this.plate;
                                                                                        if (list23 != null) {
                                                                                            Point point6 = list23.get(2);
                                                                                            List<Point> list24 = this.plate;
                                                                                            if (list24 != null) {
                                                                                                // This is the bar at y - 16.
                                                                                                painter.drawLine(point6, list24.get(3));
                                                                                                List<Point> list25 = this.body;
                                                                                                if (list25 != null) {
                                                                                                    float x8 = list25.get(3).x;
                                                                                                    List<Point> list26 = this.body;
                                                                                                    if (list26 != null) {
                                                                                                        float y5 = list26.get(3).y;
                                                                                                        List<Point> list27 = this.body;
                                                                                                        if (list27 != null) {
                                                                                                            float x9 = list27.get(4).x;
                                                                                                            List<Point> list28 = this.body;
                                                                                                            if (list28 != null) {
                                                                                                                float y6 = list28.get(4).y;
                                                                                                                List<Point> list29 = this.body;
                                                                                                                if (list29 != null) {
                                                                                                                    float x10 = list29.get(5).x;
                                                                                                                    List<Point> list30 = this.body;
                                                                                                                    if (list30 != null) {
                                                                                                                        // The second triangle, body points 3 to 5, finishes
                                                                                                                        // the outline.
                                                                                                                        painter.drawTriangle(x8, y5, x9, y6, x10, list30.get(5).y);
                                                                                                                        return;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // Each failed nested null check falls out to the
                                                                                                // throw after its block, naming body, plate or leads
                                                                                                // according to which list was read.
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("body");
                                                                                                throw null;
                                                                                            }
                                                                                        }
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("plate");
                                                                                        throw null;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        Intrinsics.throwUninitializedPropertyAccessException("leads");
                                                                        throw null;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("leads");
                                                        throw null;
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
                        Intrinsics.throwUninitializedPropertyAccessException("leads");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("leads");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("plate");
        throw null;
    }

    @Override
    public void updateCurrent() {
        super.updateCurrent();
        // The superclass update runs first. The count is written only here, while
        // pipelineDrawCurrent only reads it, so the gate dots move only as often as this method is
        // called.
        this.gateCurrentCount = updateDotCount(((TriacModel) this.mModel).terminals[2].current, this.gateCurrentCount);
    }
}
