/*
 * Draws a ground symbol for a GroundModel: initPoints builds a lead and three shrinking bars from
 * the model center, the draw methods read those lists by index, and getInfo reports the model's
 * current. initPoints must run before drawing or getModifiablePoints, as the lists are null until
 * then.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.GroundModel;

import java.util.ArrayList;
import java.util.List;

public class GroundElement extends CircuitComponent
{
    protected List<Point> lines;
    protected List<Point> leads;

    public GroundElement(GroundModel m)
    {
        super(m);
    }

    @Override
    public void initPoints()
    {
        // The two lead ends are the center offset by (0, 32) and the center itself; drawCurrent
        // runs between them.
        leads = new ArrayList<>(2);
        Point a = getModelCenter().copy();
        a.add(0, 32);
        leads.add(a);
        a = getModelCenter().copy();
        a.add(0, 0);
        leads.add(a);

        // Three bar pairs at y offsets 0, -6 and -12 with half-widths 16, 10 and 5, giving bars
        // 32, 20 and 10 wide; the outline pairs indices 0-1, 2-3 and 4-5.
        lines = new ArrayList<>(6);
        a = getModelCenter().copy();
        a.add(-16, 0);
        lines.add(a);
        a = getModelCenter().copy();
        a.add(16, 0);
        lines.add(a);
        a = getModelCenter().copy();
        a.add(-10, -6);
        lines.add(a);
        a = getModelCenter().copy();
        a.add(10, -6);
        lines.add(a);
        a = getModelCenter().copy();
        a.add(-5, -12);
        lines.add(a);
        a = getModelCenter().copy();
        a.add(5, -12);
        lines.add(a);
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer dc)
    {
        drawCurrent(dc, leads.get(0), leads.get(1), ((GroundModel) mModel).getCurrent(), mCurrentCount);
    }

    @Override
    public void pipelineDrawOutline(Painter renderer)
    {
        renderer.drawLine(leads.get(0), leads.get(1));
        renderer.drawLine(lines.get(0), lines.get(1));
        renderer.drawLine(lines.get(2), lines.get(3));
        renderer.drawLine(lines.get(4), lines.get(5));
    }

    @Override
    public int getWidth()
    {
        return 48;
    }

    @Override
    public int getHeight()
    {
        return 48;
    }

    @Override
    public int getScopeWidth()
    {
        return 48;
    }

    @Override
    public int getScopeHeight()
    {
        return 48;
    }

    @Override
    public int getCollideWidth()
    {
        // The 64-square collision box is larger than the 48 drawn size.
        return 64;
    }

    @Override
    public int getCollideHeight()
    {
        return 64;
    }

    @Override
    public String getInfo()
    {
        // The shared stringBuilder is cleared first; the result is a header line, then "I = " and
        // the current in amperes.
        clearStringBuilder();
        ComponentInfo.appendHeader(resourceResolver, ((GroundModel) mModel).getComponentType(), null, stringBuilder, "\n");
        stringBuilder.append("I = ").append(SiFormatting.formatSiAlt("A", ((GroundModel) mModel).getCurrent()));
        return stringBuilder.toString();
    }

    @Override
    public List<Point> getModifiablePoints()
    {
        // Returns a new list of 8 points, leads first; it holds the same Point objects, not
        // copies.
        ArrayList<Point> ret = new ArrayList<>(leads.size() + lines.size());
        ret.addAll(leads);
        ret.addAll(lines);
        return ret;
    }

}
