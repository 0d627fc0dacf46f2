/*
 * Draws a battery component over a DeviceBatteryModel. initPoints lays out body, lead,
 * plate-symbol and charge-mark points around the model centre, pipelineDrawOutline strokes them
 * with voltage-based colours, and pipelineDrawEffect fills a level bar tinted and sized by the
 * model's internalResistance value. getInfo builds a text readout of current, voltage difference,
 * power and that value as a percentage. getModifiablePoints and the outline drawing both read the
 * point lists, so initPoints must run before either of them, and initTextures must run before the
 * effect is drawn.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.DeviceBatteryModel;

import java.util.ArrayList;
import java.util.List;

public final class BatteryDrawable extends CircuitComponent {
    private final RgbaColor fullChargeColor;
    private final RgbaColor halfChargeColor;
    private final RgbaColor noChargeColor;

    // Fill colour of the level indicator, chosen by charge thresholds
    private final RgbaColor getChargeColor() {
        if (((DeviceBatteryModel) getModel()).internalResistance < 0.2f) return noChargeColor;
        if (((DeviceBatteryModel) getModel()).internalResistance < 0.5f) return halfChargeColor;
        return fullChargeColor;
    }


    private final RgbaColor batchColor = new RgbaColor();

    private TextureRegion levelTexture;

    /**
     * Each fill colour is the result of copy() on a named colour with alpha set to 0.15, so the
     * level bar stays translucent over the body.
     */
    public BatteryDrawable(DeviceBatteryModel model) {
        super(model);
        RgbaColor full = RgbaColor.LIME.copy();
        full.alpha = 0.15f;
        fullChargeColor = full;
        RgbaColor half = RgbaColor.YELLOW.copy();
        half.alpha = 0.15f;
        halfChargeColor = half;
        RgbaColor none = RgbaColor.RED.copy();
        none.alpha = 0.15f;
        noChargeColor = none;
    }

    @Override
    public String getInfo() {
        clearStringBuilder();
        ComponentInfo.appendHeader(resourceResolver, ComponentType.DEVICE_BATTERY, stringBuilder, "\n", "I = ");
        // The last entry scales internalResistance by 100 with a percent unit, so 0.35 shows as 35
        // percent.
        stringBuilder.append(SiFormatting.formatSiAlt("A", ((DeviceBatteryModel) mModel).getCurrent())).append("\n").append("Vd = ").append(SiFormatting.formatAuto("V", ((DeviceBatteryModel) mModel).getVoltageDiff())).append("\n").append("P = ").append(SiFormatting.formatSiAlt("W", ((DeviceBatteryModel) mModel).getPower())).append("\n").append("L = ").append(SiFormatting.formatSiAlt("%", ((DeviceBatteryModel) mModel).internalResistance * 100.0));
        return stringBuilder.toString();
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Joins the four lists from initPoints in a fixed order: body, leads, symbol, charge. It
        // throws if initPoints has not run, because addAll is given a null list.
        List points = new ArrayList();
        points.addAll(body);
        points.addAll(leads);
        points.addAll(symbol);
        points.addAll(charge);
        return points;
    }

    @Override
    public LabelAttribute initLabelAttribute() {
        return new LabelAttribute();
    }

    private List<Point> body;
    private List<Point> leads;
    private List<Point> symbol;
    private List<Point> charge;

    @Override
    public void initPoints() {
        leads = new ArrayList<Point>();
        Point point = getModelCenter().copy();
        point.add(0f, 16f);
        leads.add(point);
        point = getModelCenter().copy();
        point.add(0f, -8f);
        leads.add(point);

        body = new ArrayList<Point>();
        point = getModelCenter().copy();
        point.add(-24f, 48f);
        body.add(point);
        point = getModelCenter().copy();
        point.add(-24f, -48f);
        body.add(point);
        point = getModelCenter().copy();
        point.add(24f, -48f);
        body.add(point);
        point = getModelCenter().copy();
        point.add(24f, 48f);
        body.add(point);

        // Holds four horizontal plates as pairs of points: long plates 32 wide at y 16 and 0,
        // short plates 16 wide at y 8 and -8.
        symbol = new ArrayList<Point>();
        point = getModelCenter().copy();
        point.add(-16f, 16f);
        symbol.add(point);
        point = getModelCenter().copy();
        point.add(16f, 16f);
        symbol.add(point);
        point = getModelCenter().copy();
        point.add(-8f, 8f);
        symbol.add(point);
        point = getModelCenter().copy();
        point.add(8f, 8f);
        symbol.add(point);
        point = getModelCenter().copy();
        point.add(-16f, 0f);
        symbol.add(point);
        point = getModelCenter().copy();
        point.add(16f, 0f);
        symbol.add(point);
        point = getModelCenter().copy();
        point.add(-8f, -8f);
        symbol.add(point);
        point = getModelCenter().copy();
        point.add(8f, -8f);
        symbol.add(point);

        // Four corners of a small closed mark near the top-right of the body, drawn only for
        // reversed batteries.
        charge = new ArrayList<Point>();
        point = getModelCenter().copy();
        point.add(17f, 41f);
        charge.add(point);
        point = getModelCenter().copy();
        point.add(12f, 32f);
        charge.add(point);
        point = getModelCenter().copy();
        point.add(19f, 34f);
        charge.add(point);
        point = getModelCenter().copy();
        point.add(14f, 25f);
        charge.add(point);
    }

    @Override
    public void initTextures(TextureContext textureContext) {
        super.initTextures(textureContext);
        levelTexture = textureContext.getRegion("bat_level");
    }

    @Override
    public void pipelineDrawEffect(CanvasRenderer g) {
        // Saves the renderer colour so the charge tint does not carry over into later draws.
        batchColor.assign(((CanvasRenderer) g).color);

        ((CanvasRenderer) g).setColor(getChargeColor());
        // The bar starts at the body's lower-left corner and its height is internalResistance
        // times the 96-unit body height, so 0.25 gives 24; it is drawn at model.rotation.
        DeviceBatteryModel model = (DeviceBatteryModel) mModel;
        ((CanvasRenderer) g).draw(levelTexture, getModelCenter().x - 24f, getModelCenter().y - 48f, 24f, 48f, 48f, model.internalResistance * 96f, 1.0F, 1.0F, model.rotation);
        ((CanvasRenderer) g).setColor(batchColor);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        // Closes the body rectangle corner by corner.
        painter.drawLine(body.get(0), body.get(1));
        painter.drawLine(body.get(1), body.get(2));
        painter.drawLine(body.get(2), body.get(3));
        painter.drawLine(body.get(3), body.get(0));

        // Terminal 1's lead and the top long plate share the colour for terminal 1's voltage.
        setVoltageColor(painter, ((DeviceBatteryModel) mModel).getVoltage(1));
        painter.drawLine(((DeviceBatteryModel) mModel).terminals[1].position, leads.get(0));

        painter.drawLine(symbol.get(0), symbol.get(1));
        // Half the voltage difference colours the upper short plate and the lower long plate,
        // between the two terminal colours.
        setVoltageColor(painter, ((DeviceBatteryModel) mModel).getVoltageDiff() / 2.0);
        painter.drawLine(symbol.get(2), symbol.get(3));

        painter.drawLine(symbol.get(4), symbol.get(5));
        // Terminal 0's voltage colours its lead and the bottom short plate.
        setVoltageColor(painter, ((DeviceBatteryModel) mModel).getVoltage(0));
        painter.drawLine(((DeviceBatteryModel) mModel).terminals[0].position, leads.get(1));
        painter.drawLine(symbol.get(6), symbol.get(7));

        // The charge mark appears only when isReversed is set, drawn in yellow as a closed
        // quadrilateral.
        if (!((DeviceBatteryModel) getModel()).isReversed) return;
        setVoltageColor(painter, RgbaColor.YELLOW);
        painter.drawLine(charge.get(0), charge.get(1));
        painter.drawLine(charge.get(1), charge.get(2));
        painter.drawLine(charge.get(2), charge.get(3));
        painter.drawLine(charge.get(3), charge.get(0));
    }
}
