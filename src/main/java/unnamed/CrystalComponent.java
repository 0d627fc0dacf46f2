/*
 * Draws a crystal symbol in the circuit view and supplies its info text and label positions.
 * initPoints builds three point lists around the model centre (two leads, four plate ends and four
 * symbol corners), and pipelineDrawOutline and getModifiablePoints read them, so initPoints must
 * run before either. Each lead and its plate are coloured by the voltage at that lead's terminal,
 * while the rectangle between the plates is drawn in light grey. Label positions switch on
 * isRotated and on the requested size.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.CrystalModel;

import java.util.ArrayList;
import java.util.List;

public final class CrystalComponent extends CircuitComponent {
    private List<Point> leads;
    private List<Point> plates;
    private List<Point> symbol;

    public CrystalComponent(CrystalModel model) {
        super(model);
    }

    @Override
    public String getInfo() {
        // The shared builder is reset first so each call returns only the header and frequency,
        // not text left from earlier calls.
        this.clearStringBuilder();
        StringBuilder builder = this.stringBuilder;
        ResourceResolver resolver = this.resourceResolver;
        ComponentInfo.appendHeader(resolver, ComponentType.CRYSTAL, builder, "\n", "");
        builder.append(SiFormatting.formatAuto("", ((CrystalModel) this.mModel).frequency));
        return this.stringBuilder.toString();
    }

    @Override
    public int getLabelX(int size) {
        // Rotated: centred horizontally on the centre; otherwise left of the centre by size plus
        // 35.2, e.g. centre x 100 and size 20 give 44.
        return this.isRotated() ? (int) this.getModelCenter().x - size / 2 : (int) (this.getModelCenter().x - (float) size - 35.2D);
    }

    @Override
    public int getLabelY(int size) {
        // Rotated: above the centre by size plus 32, e.g. centre y 100 and size 20 give 48;
        // otherwise size/2 past the centre.
        return this.isRotated() ? (int) (this.getModelCenter().y - (float) size - 32.0F) : (int) this.getModelCenter().y + size / 2;
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Concatenates leads, plates and symbol in that order into a new list; the three lists
        // must already exist from initPoints.
        List<Point> points = new ArrayList<>();
        points.addAll(this.leads);
        points.addAll(this.plates);
        points.addAll(this.symbol);
        return points;
    }

    @Override
    public int getValueLabelX(int size) {
        // Rotated: centred like getLabelX; otherwise a fixed 41.6 right of the centre, whatever
        // the size.
        return this.isRotated() ? (int) this.getModelCenter().x - size / 2 : (int) ((double) this.getModelCenter().x + 41.6D);
    }

    @Override
    public int getValueLabelY(int size) {
        // Rotated: past the centre by size plus 41.6; otherwise the same size/2 offset as
        // getLabelY's unrotated case.
        return this.isRotated() ? (int) (this.getModelCenter().y + size + 41.6D) : (int) this.getModelCenter().y + size / 2;
    }

    @Override
    public LabelAttribute initLabelAttribute() {
        return new LabelAttribute();
    }

    // Point offsets are relative to the component centre.
    @Override
    public void initPoints() {
        // Leads sit at ±16 on the centre line and plates span x -24 to 24 at those heights, so
        // each lead meets the middle of a plate; every point is a fresh copy so offsetting never
        // moves the centre.
        this.leads = new ArrayList<>();
        List<Point> target = this.leads;
        Point point = this.getModelCenter().copy();
        point.offset(0.0F, -16.0F);
        target.add(point);
        target = this.leads;
        point = this.getModelCenter().copy();
        point.offset(0.0F, 16.0F);
        target.add(point);
        this.plates = new ArrayList<>();
        target = this.plates;
        point = this.getModelCenter().copy();
        point.offset(-24.0F, -16.0F);
        target.add(point);
        target = this.plates;
        point = this.getModelCenter().copy();
        point.offset(24.0F, -16.0F);
        target.add(point);
        target = this.plates;
        point = this.getModelCenter().copy();
        point.offset(-24.0F, 16.0F);
        target.add(point);
        target = this.plates;
        point = this.getModelCenter().copy();
        point.offset(24.0F, 16.0F);
        target.add(point);
        // Symbol corners form a rectangle 48 wide and 22.4 tall, lying between the plates at y
        // ±11.2.
        this.symbol = new ArrayList<>();
        target = this.symbol;
        point = this.getModelCenter().copy();
        point.offset(-24.0F, -11.2F);
        target.add(point);
        target = this.symbol;
        point = this.getModelCenter().copy();
        point.offset(24.0F, -11.2F);
        target.add(point);
        target = this.symbol;
        point = this.getModelCenter().copy();
        point.offset(-24.0F, 11.2F);
        target.add(point);
        target = this.symbol;
        point = this.getModelCenter().copy();
        point.offset(24.0F, 11.2F);
        target.add(point);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        // Index order matters here: leads 0 and plates 0 to 1 take terminal 0's voltage, leads 1
        // and plates 2 to 3 take terminal 1's.
        this.setVoltageColor(painter, ((CrystalModel) this.getModel()).getVoltage(0));
        Point terminal = ((CrystalModel) this.getModel()).terminals[0].position;
        painter.drawLine(terminal, this.leads.get(0));
        painter.drawLine(this.plates.get(0), this.plates.get(1));
        this.setVoltageColor(painter, ((CrystalModel) this.getModel()).getVoltage(1));
        terminal = ((CrystalModel) this.getModel()).terminals[1].position;
        painter.drawLine(terminal, this.leads.get(1));
        painter.drawLine(this.plates.get(2), this.plates.get(3));
        this.setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
        // The four lines join corners 0-1, 2-3, 0-2 and 1-3, closing the rectangle.
        painter.drawLine(this.symbol.get(0), this.symbol.get(1));
        painter.drawLine(this.symbol.get(2), this.symbol.get(3));
        painter.drawLine(this.symbol.get(0), this.symbol.get(2));
        painter.drawLine(this.symbol.get(1), this.symbol.get(3));
    }
}
