/*
 * A resistor element for an NTC thermistor. On top of the resistor's body it draws a bent stroke
 * made of two lines through three points taken around the model center. initPoints builds those
 * points, and getModifiablePoints and pipelineDrawOutline read them, so initPoints must run first.
 * getInfo writes current, voltage difference, resistance, power and temperature into the shared
 * string builder. The label getters place the name and value text on opposite sides when upright
 * and centered horizontally when rotated.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.NtcThermistorModel;

import java.util.ArrayList;
import java.util.List;

public final class NtcThermistorElement extends ResistorElement {
    private final NtcThermistorModel model;

    /**
     * Stays null until initPoints runs, and addAll or get on it would then throw
     * NullPointerException.
     */
    private List<Point> symbol;

    public NtcThermistorElement(NtcThermistorModel model) {
        super(model);

        this.model = model;
    }

    public final NtcThermistorModel getModel_2() {
        return this.model;
    }

    @Override
    public final String getInfo() {
        // The builder is an inherited field that is reused between calls, so it must be emptied
        // before appending.
        this.clearStringBuilder();

        StringBuilder stringBuilder = this.stringBuilder;
        ComponentInfo.appendHeader(
                this.resourceResolver,
                ComponentType.NTC_THERMISTOR,
                null,
                stringBuilder,
                "\n");

        stringBuilder.append("I = ").append(SiFormatting.formatSiAlt("A", model.getCurrent())).append("\n");
        stringBuilder.append("Vd = ").append(SiFormatting.formatSiAlt("V", model.getVoltageDiff())).append("\n");

        stringBuilder.append("R = ");
        ComponentInfo.appendValue(model.resistance, "Ω", stringBuilder, "\n");
        stringBuilder.append("P = ").
                append(SiFormatting.formatSiDefault("W", model.getPower())).
                append("\n");
        // The temperature is the last line, so no trailing newline is appended after it.
        stringBuilder.append("T = ").
                append(SiFormatting.formatSiDefault("°C", model.temperature));

        return this.stringBuilder.toString();
    }

    @Override
    public List<Point> getModifiablePoints() {
        final List<Point> functionResult = super.getModifiablePoints();

        // Adds the three symbol points to the resistor's own point list.
        functionResult.addAll(this.symbol);

        return functionResult;
    }

    @Override
    public void initPoints() {
        super.initPoints();

        // A new list is built on each call, so the points follow the current center. With the
        // center at (100, 100), the points are (132, 68), (68, 100) and (68, 132).
        this.symbol = new ArrayList<>();
        Point start = this.getModelCenter().copy();
        start.add(32.0f, -32.0f);
        symbol.add(start);
        Point middle = this.getModelCenter().copy();
        middle.add(-32.0f, 0.0f);
        symbol.add(middle);
        Point end = this.getModelCenter().copy();
        end.add(-32.0f, 32.0f);
        symbol.add(end);
    }

    @Override
    public int getValueLabelX(int width) {
        // When upright, the value sits 48 units right of the center. When rotated, it is centered:
        // with center x 100 and width 40, that gives 148 upright and 80 rotated.
        return this.isRotated() ?
                (int) this.getModelCenter().x - width / 2 :
                (int) (this.getModelCenter().x + 48.0d);
    }

    @Override
    public int getValueLabelY(int height) {
        return this.isRotated() ?
                (int) (this.getModelCenter().y + height + 48.0f) :
                (int) this.getModelCenter().y + height / 2;
    }

    @Override
    public int getLabelX(int width) {
        return this.isRotated() ?
                (int) this.getModelCenter().x - width / 2 :
                (int) (this.getModelCenter().x - width - 41.6d);
    }

    @Override
    public int getLabelY(int height) {
        return this.isRotated() ?
                (int) (this.getModelCenter().y - height - 24.0f) :
                (int) this.getModelCenter().y + height / 2;
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        super.pipelineDrawOutline(painter);

        // The stroke is drawn with the light gray color passed to setVoltageColor.
        this.setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
        // Two segments, from the upper right to the middle left and then down to the lower left,
        // form the bent stroke.
        painter.drawLine(this.symbol.get(0), this.symbol.get(1));
        painter.drawLine(this.symbol.get(1), this.symbol.get(2));
    }
}
