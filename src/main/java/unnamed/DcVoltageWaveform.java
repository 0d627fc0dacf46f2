/*
 * Draws a DC voltage source's sign as two horizontal strokes, each coloured by one of the model's
 * voltages. initPoints must run before drawWaveform or getModifiablePoints, because voltageSign
 * stays null until then.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.DcVoltageModel;

import java.util.ArrayList;
import java.util.List;

public final class DcVoltageWaveform extends VoltageSourceComponent {

    public DcVoltageWaveform(DcVoltageModel model) {
        super(model);
    }

    private List<Point> voltageSign;

    // Two horizontal strokes around the model position: a long one below and a short one above.
    private List<Point> createSignPoints() {
        // The coordinates are truncated to int and captured once. With centre (100, 50), the long
        // stroke runs from (84, 54) to (116, 54) and the short one from (92, 46) to (108, 46).
        return new ArrayList<>(4) {{
            final int x = (int) ((DcVoltageModel) mModel).center.x;
            final int y = (int) ((DcVoltageModel) mModel).center.y;
            add(new Point(x - 16, y + 4));
            add(new Point(x + 16, y + 4));
            add(new Point(x - 8, y - 4));
            add(new Point(x + 8, y - 4));
        }};
    }

    @Override
    public void drawWaveform(Painter painter, int widthMeasureSpec, int heightMeasureSpec) {
        // The long stroke takes its colour from voltage 1 and the short stroke from voltage 0.
        setVoltageColor(painter, ((DcVoltageModel) mModel).getVoltage(1));
        painter.drawLine(voltageSign.get(0), voltageSign.get(1));
        setVoltageColor(painter, ((DcVoltageModel) mModel).getVoltage(0));
        painter.drawLine(voltageSign.get(2), voltageSign.get(3));
    }

    @Override
    public List<Point> getModifiablePoints() {
        List<Point> modifiablePoints = super.getModifiablePoints();
        // This mutates the list returned by super, so that list must accept additions.
        modifiablePoints.addAll(voltageSign);
        return modifiablePoints;
    }

    @Override
    public void initPoints() {
        super.initPoints();
        // The sign keeps its old coordinates until initPoints runs again after the model centre
        // moves.
        voltageSign = createSignPoints();
    }
}
