/*
 * Draws a proximity sensor chip and shows its readout: the terminal voltage and the distance
 * sensed by the model. initPoints lays out the four outline corners and 22 symbol points as
 * offsets from the model center. getModifiablePoints and pipelineDrawOutline both read the symbol
 * list, so initPoints must run before either. Rotation is turned off, so the points are laid out
 * in one orientation only.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.calvadex.circuitsimulator.model.circuit.ProximitySensorModel;

import java.util.ArrayList;
import java.util.List;

public final class ProximitySensorElement extends ChipComponent {
    /**
     * Holds 22 symbol points in four groups: indices 0–6, 7–11, 12–16 and 17–21. It is null until
     * initPoints fills it.
     */
    private List<Point> symbol;

    public ProximitySensorElement(ProximitySensorModel model) {
        super(model);
    }

    @Override
    public int getCollideHeight() {
        // The collision box is 224 by 160, which is 32 larger in each direction than the 192 by
        // 128 outline built in initPoints. That leaves 16 units of margin on each side.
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
        clearStringBuilder();
        StringBuilder sb = this.stringBuilder;
        sb.append(getChipName()).append("\n");

        sb.append("V = ");
        // Reads the voltage of the first terminal only. The readout ends up as three lines: the
        // chip name, then "V = …", then "D = …" with the distance scaled into cm by formatAuto.
        ComponentInfo.appendValue(((ProximitySensorModel) mModel).terminals[0].voltage, "V", sb, "\n");
        sb.append("D = ").append(SiFormatting.formatAuto("cm", ((ProximitySensorModel) mModel).distance));

        return this.stringBuilder.toString();
    }

    @Override
    public int getLabelX(int i) {
        // The index is ignored. The label sits 16 left of center.
        return (int) getModelCenter().x - 16;
    }

    @Override
    public int getLabelY(int i) {
        // 128 above center puts the label 32 units above the outline's top edge, which is at -96.
        return (int) getModelCenter().y - 128;
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Copies the base points into a mutable list so the symbol points can be appended. This
        // way the symbol points are included along with the base points.
        List<Point> points = CollectionsKt.toMutableList(super.getModifiablePoints());
        points.addAll(symbol);
        return points;
    }

    @Override
    public int getWidth() {
        return 128;
    }

    @Override
    public boolean canRotate() {
        return false;
    }

    @Override
    public void initPoints() {
        super.initPoints();

        //outline
        setOutline(new ArrayList<>());
        // Corners sit at center ±64 horizontally and ±96 vertically, which matches getWidth of
        // 128.
        Point topLeft = getModelCenter().copy();
        topLeft.translate(-64f, -96f);
        getOutline().add(topLeft);
        Point topRight = getModelCenter().copy();
        topRight.translate(64f, -96f);
        getOutline().add(topRight);
        Point bottomLeft = getModelCenter().copy();
        bottomLeft.translate(-64f, 96f);
        getOutline().add(bottomLeft);
        Point bottomRight = getModelCenter().copy();
        bottomRight.translate(64f, 96f);
        getOutline().add(bottomRight);

        //symbol waves, each point given as an offset from the symbol center
        Point center = getModelCenter().copy();
        // Shifts the symbol origin left by 16/3, about 5.33. For example, the first point (-22, 8)
        // lands at about (-27.33, 8) from the model center.
        center.translate(-16f / 3f, 0f);

        symbol = new ArrayList<>();
        // Point order matters: pipelineDrawOutline joins these by index, so reordering or
        // inserting points changes the drawn shape.
        ComponentInfo.addPoint(center, -22f, 8f, symbol);
        ComponentInfo.addPoint(center, 4f, 8f, symbol);
        ComponentInfo.addPoint(center, 1f, 4f, symbol);
        ComponentInfo.addPoint(center, -2f, 1f, symbol);
        ComponentInfo.addPoint(center, -9f, -1f, symbol);
        ComponentInfo.addPoint(center, -14f, 0f, symbol);
        ComponentInfo.addPoint(center, -17f, 2f, symbol);
        ComponentInfo.addPoint(center, -18f, -6f, symbol);
        ComponentInfo.addPoint(center, -16f, -11f, symbol);
        ComponentInfo.addPoint(center, -10f, -14f, symbol);
        ComponentInfo.addPoint(center, -3f, -11f, symbol);
        ComponentInfo.addPoint(center, 0f, -6f, symbol);
        ComponentInfo.addPoint(center, -23f, -15f, symbol);
        ComponentInfo.addPoint(center, -19f, -20f, symbol);
        ComponentInfo.addPoint(center, -10f, -24f, symbol);
        ComponentInfo.addPoint(center, 0f, -20f, symbol);
        ComponentInfo.addPoint(center, 5f, -15f, symbol);
        ComponentInfo.addPoint(center, -29f, -23f, symbol);
        ComponentInfo.addPoint(center, -20f, -32f, symbol);
        ComponentInfo.addPoint(center, -10f, -35f, symbol);
        ComponentInfo.addPoint(center, 1f, -32f, symbol);
        ComponentInfo.addPoint(center, 11f, -24f, symbol);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        // The base outline is drawn first, and the symbol is then drawn over it.
        super.pipelineDrawOutline(painter);

        //symbol
        painter.drawLine(symbol.get(0), symbol.get(1));
        painter.drawLine(symbol.get(1), symbol.get(2));
        painter.drawLine(symbol.get(2), symbol.get(3));
        painter.drawLine(symbol.get(3), symbol.get(4));
        painter.drawLine(symbol.get(4), symbol.get(5));
        painter.drawLine(symbol.get(5), symbol.get(6));
        painter.drawLine(symbol.get(6), symbol.get(0));
        painter.drawLine(symbol.get(7), symbol.get(8));
        painter.drawLine(symbol.get(8), symbol.get(9));
        painter.drawLine(symbol.get(9), symbol.get(10));
        painter.drawLine(symbol.get(10), symbol.get(11));
        painter.drawLine(symbol.get(12), symbol.get(13));
        painter.drawLine(symbol.get(13), symbol.get(14));
        painter.drawLine(symbol.get(14), symbol.get(15));
        painter.drawLine(symbol.get(15), symbol.get(16));
        painter.drawLine(symbol.get(17), symbol.get(18));
        painter.drawLine(symbol.get(18), symbol.get(19));
        painter.drawLine(symbol.get(19), symbol.get(20));
        painter.drawLine(symbol.get(20), symbol.get(21));
    }
}
