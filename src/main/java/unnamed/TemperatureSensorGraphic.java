/*
 * Graphic for a temperature sensor chip. initPoints builds a fixed rectangular outline and a list
 * of symbol points around the model centre. getModifiablePoints exposes those points together with
 * the base ones, and pipelineDrawOutline draws the symbol as line segments between pairs of them.
 * getInfo reports the model's terminal voltage and temperature as text.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.TemperatureSensorModel;

import java.util.ArrayList;
import java.util.List;

public final class TemperatureSensorGraphic extends ChipComponent {

    private List<Point> symbol;

    public TemperatureSensorGraphic(TemperatureSensorModel temperatureSensorModel) {
        super(temperatureSensorModel);
        temperatureSensorModel.getClass();
    }

    @Override
    public boolean canRotate() {
        return false;
    }

    @Override
    public int getCollideHeight() {
        // The collision box, 160 by 224, is 32 larger each way than the 128 by 192 outline built
        // in initPoints.
        return 224;
    }

    @Override
    public int getCollideWidth() {
        return 160;
    }

    @Override
    public int getCornerSize() {
        return 32;
    }

    @Override
    public int getHeight() {
        return 224;
    }

    @Override
    public String getInfo() {
        // The builder is shared across calls, so it is cleared first; a new String is returned
        // each time.
        clearStringBuilder();
        StringBuilder stringBuilder = this.stringBuilder;
        stringBuilder.append(getChipName());
        stringBuilder.append("\n");
        stringBuilder.append("V = ");
        // Shows the output terminal's voltage in volts, then the temperature in °C formatted with
        // PRECISION_0.
        ComponentInfo.appendValue(((TemperatureSensorModel) this.mModel).terminals[0].voltage, "V", stringBuilder, "\n");
        stringBuilder.append("T = ").append(SiFormatting.formatWithSuffix(SiFormatting.PRECISION_0.getFormat(), ((TemperatureSensorModel) this.mModel).temperature, "°C"));
        return this.stringBuilder.toString();
    }

    @Override
    public int getLabelX(int i) {
        // The argument is ignored, so the label position depends only on the model centre, offset
        // by −16 in x and, in getLabelY, by −128 in y.
        return ((int) getModelCenter().x) - 16;
    }

    @Override
    public int getLabelY(int i) {
        return ((int) getModelCenter().y) - 128;
    }

    @Override
    public List<Point> getModifiablePoints() {
        // initPoints must run first, because symbol is null until then and addAll throws on a null
        // collection.
        ArrayList arrayList = new ArrayList(super.getModifiablePoints());
        arrayList.addAll(this.symbol);
        return arrayList;
    }

    @Override
    public int getWidth() {
        return 128;
    }

    @Override
    public void initPoints() {
        super.initPoints();
        // Outline corners lie ±64 in x and ±96 in y from the centre, giving a 128 by 192 box added
        // in the order top-left, top-right, bottom-left, bottom-right.
        setOutline(new ArrayList());
        Point topLeft = getModelCenter().copy();
        topLeft.add(-64.0f, -96.0f);
        getOutline().add(topLeft);
        Point topRight = getModelCenter().copy();
        topRight.add(64.0f, -96.0f);
        getOutline().add(topRight);
        Point bottomLeft = getModelCenter().copy();
        bottomLeft.add(-64.0f, 96.0f);
        getOutline().add(bottomLeft);
        Point bottomRight = getModelCenter().copy();
        bottomRight.add(64.0f, 96.0f);
        getOutline().add(bottomRight);
        Point origin = getModelCenter().copy();
        // The symbol offsets below are measured from this point, which is shifted slightly left of
        // the centre.
        origin.add(-5.3333335f, 0.0f);
        this.symbol = new ArrayList();
        // Points are listed in the pairs that pipelineDrawOutline joins. By their offsets, points
        // 0 to 3 trace a three-sided bracket, 4 to 13 a centre bar and four ticks, and 14 to 17 a
        // small cross.
        ComponentInfo.addPoint(origin, 0.0f, 40.0f, this.symbol);
        ComponentInfo.addPoint(origin, -16.0f, 40.0f, this.symbol);
        ComponentInfo.addPoint(origin, -16.0f, -40.0f, this.symbol);
        ComponentInfo.addPoint(origin, 0.0f, -40.0f, this.symbol);
        ComponentInfo.addPoint(origin, -16.0f, 0.0f, this.symbol);
        ComponentInfo.addPoint(origin, 0.0f, 0.0f, this.symbol);
        ComponentInfo.addPoint(origin, -16.0f, 26.0f, this.symbol);
        ComponentInfo.addPoint(origin, -10.0f, 26.0f, this.symbol);
        ComponentInfo.addPoint(origin, -16.0f, 12.0f, this.symbol);
        ComponentInfo.addPoint(origin, -10.0f, 12.0f, this.symbol);
        ComponentInfo.addPoint(origin, -16.0f, -26.0f, this.symbol);
        ComponentInfo.addPoint(origin, -10.0f, -26.0f, this.symbol);
        ComponentInfo.addPoint(origin, -16.0f, -12.0f, this.symbol);
        ComponentInfo.addPoint(origin, -10.0f, -12.0f, this.symbol);
        ComponentInfo.addPoint(origin, 9.0f, 40.0f, this.symbol);
        ComponentInfo.addPoint(origin, 24.0f, 40.0f, this.symbol);
        ComponentInfo.addPoint(origin, 17.0f, 32.0f, this.symbol);
        ComponentInfo.addPoint(origin, 17.0f, 48.0f, this.symbol);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        painter.getClass();
        super.pipelineDrawOutline(painter);
        // Indices 0 to 3 form one connected chain; every later segment joins an even index to the
        // next odd one.
        painter.drawLine(this.symbol.get(0), this.symbol.get(1));
        painter.drawLine(this.symbol.get(1), this.symbol.get(2));
        painter.drawLine(this.symbol.get(2), this.symbol.get(3));
        painter.drawLine(this.symbol.get(4), this.symbol.get(5));
        painter.drawLine(this.symbol.get(6), this.symbol.get(7));
        painter.drawLine(this.symbol.get(8), this.symbol.get(9));
        painter.drawLine(this.symbol.get(10), this.symbol.get(11));
        painter.drawLine(this.symbol.get(12), this.symbol.get(13));
        painter.drawLine(this.symbol.get(14), this.symbol.get(15));
        painter.drawLine(this.symbol.get(16), this.symbol.get(17));
    }
}
