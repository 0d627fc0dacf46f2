/*
 * Draws a diode symbol with extra plate strokes, using six points placed around the model's
 * centre. initPoints must run before getModifiablePoints or drawing, since both throw while the
 * plate list is unset. The plate points are appended after the base class's points so they can be
 * edited along with them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.model.circuit.SchottkyModel;

import java.util.ArrayList;
import java.util.List;

public final class SchottkyDiodeView extends DiodeView {
	private List<Point> plate;

	public SchottkyDiodeView(SchottkyModel model) {
		super(model);
	}

	@Override
	public List<Point> getModifiablePoints() {
		List<Point> modifiablePoints = super.getModifiablePoints();
		List<Point> plate = this.plate;
		if (plate == null) {
			Intrinsics.throwUninitializedPropertyAccessException("plate");
			throw null;
		}
		modifiablePoints.addAll(plate);
		return modifiablePoints;
	}

	@Override
	public void initPoints() {
		super.initPoints();
		// A fresh list is made on each call, so running initPoints again replaces the plate points
		// instead of duplicating them.
		plate = new ArrayList<>();

		List<Point> plate;

		plate = this.plate;
		Point point1 = getModelCenter().copy();
		point1.translate(16f, 16f);
		plate.add(point1);

		plate = this.plate;
		Point point2 = getModelCenter().copy();
		point2.translate(16f, 9.6f);
		plate.add(point2);

		plate = this.plate;
		Point point3 = getModelCenter().copy();
		point3.translate(9.6f, 9.6f);
		plate.add(point3);

		plate = this.plate;
		Point point4 = getModelCenter().copy();
		point4.translate(-16f, 16f);
		plate.add(point4);

		plate = this.plate;
		Point point5 = getModelCenter().copy();
		point5.translate(-16f, 22.4f);
		plate.add(point5);

		plate = this.plate;
		Point point6 = getModelCenter().copy();
		point6.translate(-9.6f, 22.4f);
		plate.add(point6);
	}

	@Override
	public void pipelineDrawOutline(Painter painter) {
		painter.getClass();
		super.pipelineDrawOutline(painter);
		// The strokes take the colour for the voltage at terminal 1.
		RgbaColor voltageColor = getVoltageColor(((SchottkyModel) mModel).getVoltage(1));
		voltageColor.getClass();
		setVoltageColor(painter, voltageColor);
		if (plate != null) {
			// Two bent strokes: points 0-1-2 form one and 3-4-5 the other, e.g. from (16,16) to
			// (16,9.6) to (9.6,9.6) relative to the centre.
			painter.drawLine(plate.get(0), plate.get(1));
			painter.drawLine(plate.get(1), plate.get(2));
			painter.drawLine(plate.get(3), plate.get(4));
			painter.drawLine(plate.get(4), plate.get(5));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("plate");
			throw null;
		}
	}
}
