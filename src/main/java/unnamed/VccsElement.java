/*
 * Draws a voltage-controlled current source on a canvas and reports its terminal readings.
 * initPoints builds every drawing point as an offset from the model center, and it must run before
 * any draw method or getModifiablePoints, which read those lists. pipelineDrawOutline colours each
 * terminal wire by that terminal's voltage, then draws the body and symbols in light gray.
 * updateCurrent advances three dot counters, and pipelineDrawCurrent uses them to animate current
 * along the input path and the two output paths. getInfo formats voltages and currents read from
 * the VCCSModel.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.VCCSModel;

import java.util.ArrayList;
import java.util.List;

public class VccsElement extends CircuitComponent {

	/**
	 * Eight points from initPoints, as offsets from center: 0 and 1 at (-32, ±64), 2 and 3 at (32,
	 * ±64), 4 and 5 at (32, ±32), and 6 and 7 at (-32, ±32).
	 */
	private List<Point> leads;

	/**
	 * One counter serves all three segments of the input path, so the dots stay in step from
	 * terminal 1 through to terminal 0.
	 */
	private double aCurrentCount;    // Current for pin[0]
	private double i1CurrentCount;   // Current for pin[2]
	private double i2CurrentCount;   // Current for pin[3]

	protected List<Point> leftBody;
	protected List<Point> leftSymbol;
	protected List<Point> rightBody;
	protected List<Point> rightSymbol;

	public VccsElement(VCCSModel model) {
		super(model);
	}

	@Override
	public boolean canFlip() {
		return true;
	}

	@Override
	public boolean canRotate() {
		return false;
	}

	/**
	 * Needs at least four points; the fourth line joins point 3 back to point 0, closing the
	 * rectangle.
	 */
	public void drawLeftBody(Painter painter) {
		painter.drawLine(getLeftBody().get(0), getLeftBody().get(1));
		painter.drawLine(getLeftBody().get(1), getLeftBody().get(2));
		painter.drawLine(getLeftBody().get(2), getLeftBody().get(3));
		painter.drawLine(getLeftBody().get(3), getLeftBody().get(0));
	}

	/**
	 * Draws three separate segments from the point pairs (0,1), (2,3) and (4,5), not a connected
	 * path. With initPoints' offsets these form a plus centred at (-32, 21) and a bar at y -21.
	 */
	public void drawLeftSymbol(Painter painter) {
		painter.drawLine(getLeftSymbol().get(0), getLeftSymbol().get(1));
		painter.drawLine(getLeftSymbol().get(2), getLeftSymbol().get(3));
		painter.drawLine(getLeftSymbol().get(4), getLeftSymbol().get(5));
	}

	/**
	 * Draws a diamond whose side corners are rightBody points at x 16 and 48. Its top and bottom
	 * corners are leads 4 and 5, so moving those leads also reshapes the diamond.
	 */
	public void drawRightBody(Painter painter) {
		painter.drawLine(getRightBody().get(0), leads.get(4));
		painter.drawLine(leads.get(4), getRightBody().get(1));
		painter.drawLine(getRightBody().get(1), leads.get(5));
		painter.drawLine(leads.get(5), getRightBody().get(0));
	}

	/**
	 * Draws a shaft from point 0 to point 1, plus two head strokes from points 2 and 3 that meet
	 * at point 1. With the offsets used, the tip sits at (32, 10.67).
	 */
	public void drawRightSymbol(Painter painter) {
		painter.drawLine(getRightSymbol().get(0), getRightSymbol().get(1));
		painter.drawLine(getRightSymbol().get(2), getRightSymbol().get(1));
		painter.drawLine(getRightSymbol().get(3), getRightSymbol().get(1));
	}

	@Override
	public int getCollideHeight() {
		return 128;
	}

	@Override
	public int getCollideWidth() {
		return 128;
	}

	@Override
	public int getHeight() {
		return 112;
	}

	@Override
	public String getInfo() {
		// The builder is shared between calls, so it is cleared first to keep old text out.
		clearStringBuilder();

		ComponentInfo.appendHeader(resourceResolver, ((VCCSModel) mModel).getComponentType(),
				null, stringBuilder, "\n");

		// Lists voltages for all four terminals but currents only for terminals 2 and 3, the
		// output side.
		stringBuilder
				.append("Va = ").append(SiFormatting.formatSiAlt("V", ((VCCSModel) mModel).getVoltage(0))).append("\n")
				.append("Vb = ").append(SiFormatting.formatSiAlt("V", ((VCCSModel) mModel).getVoltage(1))).append("\n")
				.append("Vo1 = ").append(SiFormatting.formatSiAlt("V", ((VCCSModel) mModel).getVoltage(2))).append("\n")
				.append("Vo2 = ").append(SiFormatting.formatSiAlt("V", ((VCCSModel) mModel).getVoltage(3))).append("\n")
				.append("Io1 = ").append(SiFormatting.formatSiAlt("A", ((VCCSModel) mModel).getCurrent(2))).append("\n")
				.append("Io2 = ").append(SiFormatting.formatSiAlt("A", ((VCCSModel) mModel).getCurrent(3)));
		return stringBuilder.toString();
	}

	@Override
	public int getLabelX(int label) {
		// Centres a label of the given width on the model center, e.g. center x 100 and width 40
		// give 80.
		return (int) getModelCenter().x - label / 2;
	}

	@Override
	public int getLabelY(int label) {
		// Uses a fixed offset of 80 from center y whatever the label is.
		return (int) getModelCenter().y - 80;
	}

	public final List<Point> getLeftBody() {
		return leftBody;
	}

	public final List<Point> getLeftSymbol() {
		return leftSymbol;
	}

	@Override
	public List<Point> getModifiablePoints() {
		// Holds the same Point objects as the fields, not copies, so changing an entry moves what
		// is drawn. The order is leads, left body, right body, right symbol, left symbol.
		final List<Point> list = new ArrayList<>();
		list.addAll(leads);
		list.addAll(getLeftBody());
		list.addAll(getRightBody());
		list.addAll(getRightSymbol());
		list.addAll(getLeftSymbol());
		return list;
	}

	public final List<Point> getRightBody() {
		return rightBody;
	}

	public final List<Point> getRightSymbol() {
		return rightSymbol;
	}

	@Override
	public int getWidth() {
		return 112;
	}

	@Override
	public void initPoints() {
		leads = new ArrayList<>();

		// Every point is a copy of the model center moved by the given offset
		Point point = getModelCenter().copy();
		point.add(-32.0F, 64.0F);
		leads.add(point);
		point = getModelCenter().copy();
		point.add(-32.0F, -64.0F);
		leads.add(point);
		point = getModelCenter().copy();
		point.add(32.0F, 64.0F);
		leads.add(point);
		point = getModelCenter().copy();
		point.add(32.0F, -64.0F);
		leads.add(point);
		point = getModelCenter().copy();
		point.add(32.0F, 32.0F);
		leads.add(point);
		point = getModelCenter().copy();
		point.add(32.0F, -32.0F);
		leads.add(point);
		point = getModelCenter().copy();
		point.add(-32.0F, 32.0F);
		leads.add(point);// left
		point = getModelCenter().copy();
		point.add(-32.0F, -32.0F);
		leads.add(point);

		// Only the two side corners of the diamond; drawRightBody takes the other two from leads 4
		// and 5.
		setRightBody(new ArrayList<>());
		point = getModelCenter().copy();
		point.add(16.0F, 0.0F);
		getRightBody().add(point);
		point = getModelCenter().copy();
		point.add(48.0F, 0.0F);
		getRightBody().add(point);

		setLeftBody(new ArrayList<>());
		point = getModelCenter().copy();
		// The x offsets are -32 ∓ 32/3, which gives a rectangle 21.33 wide and 64 tall centred on
		// the x -32 line of the left leads.
		point.add(-42.666668F, 32.0F);
		getLeftBody().add(point);
		point = getModelCenter().copy();
		point.add(-21.333334F, 32.0F);
		getLeftBody().add(point);
		point = getModelCenter().copy();
		point.add(-21.333334F, -32.0F);
		getLeftBody().add(point);
		point = getModelCenter().copy();
		point.add(-42.666668F, -32.0F);
		getLeftBody().add(point);

		setRightSymbol(new ArrayList<>());
		point = getModelCenter().copy();
		// A vertical shaft of ±32/3 on x 32, with head points 5 to either side at y 2.
		point.add(32.0F, -10.666667F);
		getRightSymbol().add(point);
		point = getModelCenter().copy();
		point.add(32.0F, 10.666667F);
		getRightSymbol().add(point);
		point = getModelCenter().copy();
		point.add(27.0F, 2.0F);
		getRightSymbol().add(point);
		point = getModelCenter().copy();
		point.add(37.0F, 2.0F);
		getRightSymbol().add(point);

		setLeftSymbol(new ArrayList<>());
		point = getModelCenter().copy();
		// Six points forming three pairs for drawLeftSymbol. The plus has half-length 6 around
		// (-32, 21), and the bar spans x -38 to -26 at y -21.
		point.add(-38.0F, 21.0F);
		getLeftSymbol().add(point);
		point = getModelCenter().copy();
		point.add(-26.0F, 21.0F);
		getLeftSymbol().add(point);
		point = getModelCenter().copy();
		point.add(-32.0F, 15.0F);
		getLeftSymbol().add(point);
		point = getModelCenter().copy();
		point.add(-32.0F, 27.0F);
		getLeftSymbol().add(point);
		point = getModelCenter().copy();
		point.add(-38.0F, -21.0F);
		getLeftSymbol().add(point);
		point = getModelCenter().copy();
		point.add(-26.0F, -21.0F);
		getLeftSymbol().add(point);
	}

	@Override
	public void pipelineDrawCurrent(CanvasRenderer context) {
		// The input path uses terminal 0's current and one counter for all three segments. They
		// run lead 0 to terminal 0, lead 1 to lead 0, and terminal 1 to lead 1, so the dots flow
		// as one chain.
		drawCurrent(context, leads.get(0), ((VCCSModel)getModel()).terminals[0].position, ((VCCSModel) mModel).getCurrent(0), aCurrentCount);
		drawCurrent(context, leads.get(1), leads.get(0), ((VCCSModel) mModel).getCurrent(0), aCurrentCount);
		drawCurrent(context, ((VCCSModel)getModel()).terminals[1].position, leads.get(1), ((VCCSModel) mModel).getCurrent(0), aCurrentCount);


		// Each output runs from its diamond corner (lead 4 or 5) out to its terminal, using its
		// own current and counter.
		drawCurrent(context, leads.get(4), leads.get(2), ((VCCSModel) mModel).getCurrent(2), i1CurrentCount);
		drawCurrent(context, leads.get(2), ((VCCSModel)getModel()).terminals[2].position, ((VCCSModel) mModel).getCurrent(2), i1CurrentCount);

		drawCurrent(context, leads.get(5), leads.get(3), ((VCCSModel) mModel).getCurrent(3), i2CurrentCount);
		drawCurrent(context, leads.get(3), ((VCCSModel)getModel()).terminals[3].position, ((VCCSModel) mModel).getCurrent(3), i2CurrentCount);

	}

	@Override
	public void pipelineDrawOutline(Painter painter) {
		// Each terminal's colour is set before the two lines of its wire, from the terminal to its
		// outer lead and then to its inner lead.
		setVoltageColor(painter, getVoltageColor(((VCCSModel) mModel).getVoltage(0)));
		painter.drawLine(((VCCSModel)mModel).terminals[0].position, leads.get(0));
		painter.drawLine(leads.get(0), leads.get(6));
		setVoltageColor(painter, getVoltageColor(((VCCSModel) mModel).getVoltage(1)));
		painter.drawLine(((VCCSModel)mModel).terminals[1].position, leads.get(1));
		painter.drawLine(leads.get(1), leads.get(7));

		setVoltageColor(painter, getVoltageColor(((VCCSModel) mModel).getVoltage(2)));
		painter.drawLine(((VCCSModel)mModel).terminals[2].position, leads.get(2));
		painter.drawLine(leads.get(2), leads.get(4));

		setVoltageColor(painter, getVoltageColor(((VCCSModel) mModel).getVoltage(3)));
		painter.drawLine(((VCCSModel)mModel).terminals[3].position, leads.get(3));
		painter.drawLine(leads.get(3), leads.get(5));

		// The body and symbols are drawn last, in light gray, over the coloured wires.
		setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
		drawLeftBody(painter);
		drawRightBody(painter);
		drawRightSymbol(painter);
		drawLeftSymbol(painter);
	}

	public final void setLeftBody(List<Point> list) {
		leftBody = list;
	}

	public final void setLeftSymbol(List<Point> list) {
		leftSymbol = list;
	}

	public final void setRightBody(List<Point> list) {
		rightBody = list;
	}

	public final void setRightSymbol(List<Point> list) {
		rightSymbol = list;
	}

	@Override
	public void updateCurrent() {
		// Each counter moves from its previous value by its path's current. Terminals 0, 2 and 3
		// are tracked; terminal 1's current is not read.
		super.updateCurrent();

		aCurrentCount = updateDotCount(((VCCSModel) mModel).getCurrent(0), aCurrentCount);
		i1CurrentCount = updateDotCount(((VCCSModel) mModel).getCurrent(2), i1CurrentCount);
		i2CurrentCount = updateDotCount(((VCCSModel) mModel).getCurrent(3), i2CurrentCount);
	}

}
