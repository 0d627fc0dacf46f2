/*
 * Circuit element that adds a right-hand symbol and an info text to its base class. The info lists
 * four voltages and one current read from the model. initPoints stores six points offset from the
 * model center, and drawRightSymbol draws them as three line segments, so it depends on initPoints
 * having run first.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.VCCSModel;
import com.calvadex.circuitsimulator.model.circuit.VCVSModel;

import java.util.ArrayList;

public final class VccsComponent extends VccsElement {

	public VccsComponent(VCVSModel vccsModel) {
		super(vccsModel);
	}

	@Override
	public void drawRightSymbol(Painter painter) {
		// Points are used in pairs: 0–1, 2–3 and 4–5 each form one segment.
		painter.drawLine(getRightSymbol().get(0), getRightSymbol().get(1));
		painter.drawLine(getRightSymbol().get(2), getRightSymbol().get(3));
		painter.drawLine(getRightSymbol().get(4), getRightSymbol().get(5));
	}

	@Override
	public String getInfo() {
		// The shared builder is cleared first so repeated calls do not pile up text; every line
		// ends in a newline except the last current line.
		clearStringBuilder();
		ComponentInfo.appendHeader(resourceResolver, ((VCCSModel) mModel).getComponentType(), null, stringBuilder, "\n");
		stringBuilder.append("Va = ").append(SiFormatting.formatSiAlt("V", ((VCCSModel) mModel).getVoltage(0))).append("\n");
		stringBuilder.append("Vb = ").append(SiFormatting.formatSiAlt("V", ((VCCSModel) mModel).getVoltage(1))).append("\n");
		stringBuilder.append("Vo1 = ").append(SiFormatting.formatSiAlt("V", ((VCCSModel) mModel).getVoltage(2))).append("\n");
		stringBuilder.append("Vo2 = ").append(SiFormatting.formatSiAlt("V", ((VCCSModel) mModel).getVoltage(3))).append("\n");
		stringBuilder.append("Io = ").append(SiFormatting.formatSiAlt("A", ((VCCSModel) mModel).getCurrent(2)));

		return stringBuilder.toString();
	}

	@Override
	public void initPoints() {
		super.initPoints();

		// Offsets, for example: points 0 and 1 span x 28 to 36 at y 14 and points 2 and 3 span y
		// 10 to 18 at x 32, forming a plus centered at (32, 14). Points 4 and 5 span x 28 to 36 at
		// y −14, forming a minus at (32, −14).
		setRightSymbol(new ArrayList<Point>());
		Point point = getModelCenter().copy();
		point.add(36F, 14F);
		getRightSymbol().add(point);
		point = getModelCenter().copy();
		point.add(28F, 14F);
		getRightSymbol().add(point);
		point = getModelCenter().copy();
		point.add(32F, 10F);
		getRightSymbol().add(point);
		point = getModelCenter().copy();
		point.add(32F, 18F);
		getRightSymbol().add(point);
		point = getModelCenter().copy();
		point.add(36F, -14F);
		getRightSymbol().add(point);
		point = getModelCenter().copy();
		point.add(28F, -14F);
		getRightSymbol().add(point);
	}
}
