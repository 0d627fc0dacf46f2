/*
 * Draws an op-amp circuit element as a triangle with plus and minus marks and three leads, and
 * reports its state as text. initPoints builds every shape point as an offset from the model
 * center and must run before drawing, because pipelineDrawOutline, pipelineDrawCurrent and
 * getModifiablePoints read the lists it fills. Terminal index i always connects to leads.get(i):
 * index 0 is the inverting input, 1 the non-inverting input and 2 the output, matching the
 * voltages getInfo reports.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.OpAmpModel;

import java.util.ArrayList;
import java.util.List;

public class OpAmpElement extends CircuitComponent
{
	/**
	 * Each lead point is where the terminal wire ends on the body outline, kept in terminal order.
	 */
	protected List<Point> leads;
	private List<Point> body;
	private List<Point> plus;
	private List<Point> minus;

	public OpAmpElement(OpAmpModel model)
	{
		super(model);
	}

	@Override
	public void initPoints()
	{
		// The triangle's four points start and end at (-32, 64), so three consecutive segments
		// close it. The output tip at (64, 0) coincides with the output lead.
		body = new ArrayList<>(4);
		Point point = getModelCenter().copy();
		point.translate(-32, 64);
		body.add(point);
		point = getModelCenter().copy();
		point.translate(64, 0);
		body.add(point);
		point = getModelCenter().copy();
		point.translate(-32, -64);
		body.add(point);
		point = getModelCenter().copy();
		point.translate(-32, 64);
		body.add(point);

		plus = new ArrayList<>(4);
		point = getModelCenter().copy();
		// The plus mark centers at (-16, 32): a horizontal stroke from x = -22.4 to -9.6 and a
		// vertical stroke from y = 38.4 to 25.6. It sits beside the lead at y = 32.
		point.translate(-0.7f * 32, 0.5f * 64);
		plus.add(point);
		point = getModelCenter().copy();
		point.translate(-0.3f * 32, 0.5f * 64);
		plus.add(point);
		point = getModelCenter().copy();
		point.translate(-0.5f * 32, 0.6f * 64);
		plus.add(point);
		point = getModelCenter().copy();
		point.translate(-0.5f * 32, 0.4f * 64);
		plus.add(point);

		minus = new ArrayList<>(2);
		// The minus mark mirrors the plus mark's horizontal stroke at y = -32, beside the
		// inverting lead at (-32, -32).
		point = getModelCenter().copy();
		point.translate(-0.7f * 32, -0.5f * 64);
		minus.add(point);
		point = getModelCenter().copy();
		point.translate(-0.3f * 32, -0.5f * 64);
		minus.add(point);

		leads = new ArrayList<>();
		point = getModelCenter().copy();
		point.translate(-32, -32);
		leads.add(point);
		point = getModelCenter().copy();
		point.translate(-32, 32);
		leads.add(point);
		point = getModelCenter().copy();
		point.translate(64, 0);
		leads.add(point);
	}

	@Override
	public void pipelineDrawOutline(Painter g)
	{
		// The loop runs until i equals getTerminalCount, and leads holds 3 entries, so the model
		// must report at most 3 terminals.
		for (int i = 0; i != ((OpAmpModel) mModel).getTerminalCount(); i++)
		{
			setVoltageColor(g, ((OpAmpModel) mModel).getVoltage(i));
			g.drawLine(((OpAmpModel) mModel).terminals[i].position, leads.get(i));
		}

		setVoltageColor(g, RgbaColor.LIGHT_GRAY);
		// body.size() - 1 segments join consecutive points, which gives 3 lines for 4 points and
		// closes the triangle.
		for (int i = 0; i < body.size() - 1; i++)
			g.drawLine(body.get(i), body.get(i + 1));

		// Points 0–1 of the plus list form its horizontal stroke and points 2–3 its vertical
		// stroke.
		g.drawLine(plus.get(0), plus.get(1));
		g.drawLine(plus.get(2), plus.get(3));
		g.drawLine(minus.get(0), minus.get(1));
	}

	@Override
	public String getInfo()
	{
		clearStringBuilder();
		// The output voltage is clamped to the range from minOutput to maxOutput. Example: with 15
		// V output, a maxOutput of 12 and a minOutput of -12, min gives 12 and max keeps 12. If
		// minOutput exceeds maxOutput, minOutput wins.
		double vd = Math.max(Math.min(((OpAmpModel) mModel).getVoltage(2), ((OpAmpModel) mModel).maxOutput), ((OpAmpModel) mModel).minOutput);
		ComponentInfo.appendHeader(resourceResolver, ((OpAmpModel) mModel).getComponentType(), null, stringBuilder, "\n");
		stringBuilder.append("G = ").append(SiFormatting.formatIntegerSi("", ((OpAmpModel) mModel).gain)).append('\n');
		stringBuilder.append("V+ = ").append(SiFormatting.formatSiAlt("V", ((OpAmpModel) mModel).getVoltage(1))).append('\n');
		stringBuilder.append("V- = ").append(SiFormatting.formatSiAlt("V", ((OpAmpModel) mModel).getVoltage(0))).append('\n');
		stringBuilder.append("Vo = ").append(SiFormatting.formatSiAlt("V", vd)).append('\n');
		stringBuilder.append("Io = ").append(SiFormatting.formatSiAlt("A", ((OpAmpModel) mModel).getCurrent())).append('\n');
		// Together with the next line, this ends the text with the output range written as "min :
		// max" in volts.
		ComponentInfo.appendValue(((OpAmpModel) mModel).minOutput, "V", stringBuilder, " : ");
		stringBuilder.append(SiFormatting.formatSiAlt("V", ((OpAmpModel) mModel).maxOutput));
		return stringBuilder.toString();
	}

	@Override
	public void pipelineDrawCurrent(CanvasRenderer dc)
	{
		// Current is animated only along the output wire, from the lead at (64, 0) to terminal 2.
		drawCurrent(dc, leads.get(2), ((OpAmpModel) mModel).terminals[2].position, ((OpAmpModel) mModel).getCurrent(), mCurrentCount);
	}

	@Override
	public int getWidth()
	{
		return 96;
	}

	@Override
	public int getHeight()
	{
		return 128;
	}

	@Override
	public int getLabelX(int label_w)
	{
		// The label sits to the left of the collision rectangle, with its right edge on the
		// rectangle's left edge.
		return (int) getCollideRectangle().x - label_w;
	}

	@Override
	public int getLabelY(int label_h)
	{
		return (int) (getCollideRectangle().y - label_h);
	}

	@Override
	public boolean canFlip()
	{
		return true;
	}

	@Override
	public int getScopeWidth()
	{
		return 128;
	}

	@Override
	public int getScopeHeight()
	{
		return 160;
	}

	@Override
	public int getBoundingCenterX()
	{
		// The triangle spans x from -32 to 64 around the model center, so its midpoint lies 16 to
		// the right.
		return super.getBoundingCenterX() + 16;
	}

	@Override
	public int getCollideHeight()
	{
		return 128;
	}

	@Override
	public int getCollideWidth()
	{
		return 160;
	}

	@Override
	public List<Point> getModifiablePoints()
	{
		// The list holds 3 + 4 + 4 + 2 = 13 points in the order leads, body, plus, minus. Because
		// addAll copies references, moving a returned Point moves the drawn shape too.
		List<Point> modifiablePoints = new ArrayList<>(leads.size() + body.size() + plus.size() + minus.size());
		modifiablePoints.addAll(leads);
		modifiablePoints.addAll(body);
		modifiablePoints.addAll(plus);
		modifiablePoints.addAll(minus);
		return modifiablePoints;
	}
}
