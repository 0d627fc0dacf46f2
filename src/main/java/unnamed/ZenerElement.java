package unnamed;

import com.calvadex.circuitsimulator.model.circuit.ZenerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * DiodeView with the zener's bent bar: the bar's ends (y 16, x ±16) bend 6.4 units out, the right
 * end away from the triangle and the left end toward it.
 */
public final class ZenerElement extends DiodeView {
    private List<Point> plate;

    public ZenerElement(ZenerModel model) {
        super(model);
    }

    @Override
    public List<Point> getModifiablePoints() {
        List<Point> modifiablePoints = super.getModifiablePoints();
        modifiablePoints.addAll(plate);
        return modifiablePoints;
    }

    @Override
    public void initPoints() {
        super.initPoints();
        // Pairs (0,1) and (2,3) are the two bent ends.
        plate = new ArrayList<>(4);
        float[] offsets = {16.0F, 16.0F, 22.4F, 22.4F, -16.0F, 16.0F, -22.4F, 9.6F};
        for (int i = 0; i < offsets.length; i += 2) {
            Point point = getModelCenter().copy();
            point.translate(offsets[i], offsets[i + 1]);
            plate.add(point);
        }
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        super.pipelineDrawOutline(painter);
        // The bar is on terminal 1's side, so the bent ends take its voltage color.
        setVoltageColor(painter, getVoltageColor(((ZenerModel) mModel).getVoltage(1)));
        painter.drawLine(plate.get(0), plate.get(1));
        painter.drawLine(plate.get(2), plate.get(3));
    }
}
