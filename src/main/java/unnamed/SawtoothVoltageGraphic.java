/*
 * Draws a sawtooth voltage source as a circle with a four-corner zigzag inside, centered on the
 * model's center. initPoints builds the corners after the base points. drawWaveform and
 * getModifiablePoints both throw until it has run. The corners are also appended to the list that
 * getModifiablePoints returns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.model.circuit.SawtoothVoltageModel;

import java.util.ArrayList;
import java.util.List;

public final class SawtoothVoltageGraphic extends VoltageSourceComponent {
    private List<? extends Point> voltageSign;

    public SawtoothVoltageGraphic(SawtoothVoltageModel mod) {
        super(mod);
    }

    // Corners of the sawtooth symbol; drawWaveform joins them in order.
    private final List<Point> createSignPoints() {
        // The int casts truncate the model center toward zero.
        int midX = (int)((SawtoothVoltageModel)mModel).center.x, midY = (int)((SawtoothVoltageModel)mModel).center.y;
        List<Point> points = new ArrayList<>();
        // For center (100, 50) the corners are (92, 50), (100, 58), (100, 42) and (108, 50),
        // giving a slope, a vertical jump of 16, then a slope back to the midline.
        points.add(new Point(midX - 8, midY));
        points.add(new Point(midX, midY + 8));
        points.add(new Point(midX, midY - 8));
        points.add(new Point(midX + 8, midY));
        return points;
    }

    @Override
    public void drawWaveform(Painter g, int xc, int yc) {
        g.getClass();
        setVoltageColor(g, RgbaColor.LIGHT_GRAY);
        if (voltageSign == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voltageSign");
            throw null;
        }

        int sz = voltageSign.size();
        // Joins consecutive corners, so four corners yield three segments.
        for (int i = 0; i < sz - 1; i += 1) {
            if (voltageSign != null) {
                if (voltageSign != null) {
                    g.drawLine(voltageSign.get(i), voltageSign.get(i + 1));
                    continue;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("voltageSign");
            throw null;
        }
        g.drawCircle(xc, yc, 21.333334f);
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Extends the base list in place with the zigzag corners.
        List<Point> l = super.getModifiablePoints();
        if (voltageSign == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voltageSign");
            throw null;
        }
        l.addAll(voltageSign);
        return l;
    }

    @Override
    public void initPoints() {
        super.initPoints();
        // Rebuilt on each call from the model center as it stands then.
        voltageSign = createSignPoints();
    }
}
