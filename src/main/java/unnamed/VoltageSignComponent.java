package unnamed;

import com.calvadex.circuitsimulator.model.circuit.VoltageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A voltage source drawn as a circle with its waveform sign inside, as SawtoothVoltageGraphic
 * draws it: the sign is a polyline through offsets from the model center.
 */
public abstract class VoltageSignComponent extends VoltageSourceComponent {
    private List<Point> voltageSign;

    public VoltageSignComponent(VoltageModel model) {
        super(model);
    }

    /** x, y pairs of the sign's corners, joined in order. */
    protected abstract float[] signOffsets();

    @Override
    public void drawWaveform(Painter painter, int x, int y) {
        setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
        for (int i = 0; i < voltageSign.size() - 1; i++) {
            painter.drawLine(voltageSign.get(i), voltageSign.get(i + 1));
        }
        painter.drawCircle(x, y, 21.333334F);
    }

    @Override
    public List<Point> getModifiablePoints() {
        List<Point> points = super.getModifiablePoints();
        points.addAll(voltageSign);
        return points;
    }

    @Override
    public void initPoints() {
        super.initPoints();
        float[] offsets = signOffsets();
        voltageSign = new ArrayList<>(offsets.length / 2);
        for (int i = 0; i < offsets.length; i += 2) {
            Point point = getModelCenter().copy();
            point.add(offsets[i], offsets[i + 1]);
            voltageSign.add(point);
        }
    }
}
