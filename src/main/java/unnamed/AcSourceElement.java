/*
 * Shows a resistor-type element built on a VaristorModel and adds a drawn symbol of four points
 * around its centre. initPoints must run before getModifiablePoints or pipelineDrawOutline,
 * because both read the symbol list it creates and throw if it is still unset. getInfo writes into
 * the shared stringBuilder and reads values from the model that the element was built with.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.ResistorModel;
import com.calvadex.circuitsimulator.model.circuit.VaristorModel;

import java.util.ArrayList;
import java.util.List;

public final class AcSourceElement extends ResistorElement {
    /**
     * Set only by initPoints and replaced on each call, so after initPoints it holds exactly four
     * points, in the order used for drawing.
     */
    private List<Point> symbol;

    private final VaristorModel model;

    @Override
    public String getInfo() {
        // The builder is shared by the element, so it is cleared first; otherwise text from an
        // earlier call would stay at the front.
        clearStringBuilder();
        StringBuilder stringBuilder = this.stringBuilder;
        ComponentType componentType = ((ResistorModel) mModel).getComponentType();
        LauncherSaveController launcherSaveController = (LauncherSaveController) this.resourceResolver;
        // Throws NullPointerException here if the model has no component type, before the header
        // is written.
        componentType.getClass();
        ComponentInfo.appendHeader(launcherSaveController, componentType, null, stringBuilder, "\n");
        stringBuilder.append("VAC = ");
        // Only a leading "RMS_" is stripped from the enum constant name; a name without that
        // prefix is shown unchanged.
        stringBuilder.append(StringsKt.removePrefix(this.model.rmsVoltage.name(), "RMS_"));
        stringBuilder.append("\n");
        stringBuilder.append("I = ");
        stringBuilder.append(SiFormatting.formatSiAlt("A", ((ResistorModel) mModel).getCurrent()));
        stringBuilder.append("\n");
        stringBuilder.append("Vd = ");
        stringBuilder.append(SiFormatting.formatSiAlt("V", ((ResistorModel) mModel).getVoltageDiff()));
        stringBuilder.append("\n");
        stringBuilder.append("R = ");
        ComponentInfo.appendValue(((ResistorModel) mModel).resistance, "\u03a9", stringBuilder, "\n");
        // Power is the last line and gets no trailing newline, unlike the lines above it.
        stringBuilder.append("P = ").append(SiFormatting.formatAuto("W", ((ResistorModel) mModel).getPower()));
        return this.stringBuilder.toString();
    }

    public final VaristorModel getVaristorModel() {
        return this.model;
    }

    @Override
    public List<Point> getModifiablePoints() {
        // The symbol points are appended to the list the superclass returns, so they come after
        // its own points.
        List modifiablePoints = super.getModifiablePoints();
        List<Point> list = this.symbol;
        if (list == null) {
            // Reached when initPoints has not yet run on this element.
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        modifiablePoints.addAll(list);
        return modifiablePoints;
    }

    public AcSourceElement(VaristorModel model) {
        super(model);
        // A null model would already have failed in the superclass constructor; this only repeats
        // the null check before the field is stored.
        model.getClass();
        this.model = model;
    }

    @Override
    public void initPoints() {
        super.initPoints();
        List<Point> list = new ArrayList<>();
        this.symbol = list;
        // Each point starts from a copy of the centre, so translate moves the copy and leaves the
        // model centre as it was.
        Point point = getModelCenter().copy();
        // With the centre at (100, 100), the four points come out as (76, 148), (76, 132), (124,
        // 68) and (124, 52): a short stub, a diagonal and a second stub.
        point.translate(-24.0f, 48.0f);
        list.add(point);
        List<Point> list2 = this.symbol;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point2 = getModelCenter().copy();
        point2.translate(-24.0f, 32.0f);
        list2.add(point2);
        List<Point> list3 = this.symbol;
        if (list3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point3 = getModelCenter().copy();
        point3.translate(24.0f, -32.0f);
        list3.add(point3);
        List<Point> list4 = this.symbol;
        if (list4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("symbol");
            throw null;
        }
        Point point4 = getModelCenter().copy();
        point4.translate(24.0f, -48.0f);
        list4.add(point4);
    }

    @Override
    public void pipelineDrawOutline(Painter outlineRenderer) {
        outlineRenderer.getClass();
        super.pipelineDrawOutline(outlineRenderer);
        setVoltageColor(outlineRenderer, RgbaColor.LIGHT_GRAY);
        List<Point> list = this.symbol;
        // Three segments are drawn, 0 to 1, 1 to 2 and 2 to 3, on top of the outline the
        // superclass has drawn in light grey voltage colour.
        if (list != null) {
            Point point = list.get(0);
            List<Point> list2 = this.symbol;
            if (list2 != null) {
                outlineRenderer.drawLine(point, list2.get(1));
                List<Point> list3 = this.symbol;
                if (list3 != null) {
                    Point point2 = list3.get(1);
                    List<Point> list4 = this.symbol;
                    if (list4 != null) {
                        outlineRenderer.drawLine(point2, list4.get(2));
                        List<Point> list5 = this.symbol;
                        if (list5 != null) {
                            Point point3 = list5.get(2);
                            List<Point> list6 = this.symbol;
                            if (list6 != null) {
                                outlineRenderer.drawLine(point3, list6.get(3));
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
