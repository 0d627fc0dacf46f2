/*
 * Draws a MOSFET circuit element and reports its electrical state, with geometry taken from the
 * model center. initPoints must run before drawing or getModifiablePoints, since it builds every
 * point list those use; the N or P type sets the back path start and the arrow direction.
 * pipelineDrawOutline colours each segment by the voltage of the terminal it joins,
 * pipelineDrawCurrent animates channel and diode currents along the same points, and updateCurrent
 * advances the dot counts those animations read.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.MosfetModel;

import java.util.ArrayList;
import java.util.List;

public class MosfetElement extends CircuitComponent
{

    private List<Point> leads;
    private List<Point> frontPlate;
    private List<Point> backPlates;
    private List<Point> arrow;
    private List<Point> backPath;
    private Point diode;

    /**
     * Running dot offsets for the two diode paths, fed back into updateDotCount on each update and
     * used when drawing their currents.
     */
    private double diodeOneCurrentCount;
    private double diodeTwoCurrentCount;

    public MosfetElement (MosfetModel model)
    {
        super (model);
    }

    @Override
    public int getScopeWidth ()
    {
        return 64;
    }

    @Override
    public int getScopeHeight ()
    {
        return 96;
    }

    @Override
    public int getCollideHeight ()
    {
        return 96;
    }

    @Override
    public boolean canFlip ()
    {
        return true;
    }

    @Override
    public void initPoints ()
    {
        final boolean isNMOS = ((MosfetModel) mModel).getComponentType() == ComponentType.MOSFET_N;
        Point point;

        // Leads are index 0 at (-8,0) for terminal 0, index 1 at (0,-32) for terminal 1 and index
        // 2 at (0,32) for terminal 2.
        leads = new ArrayList<> (3);
        point = getModelCenter().copy();
        point.translate (-8, 0);
        leads.add (point);
        point = getModelCenter().copy();
        point.translate (0, -32);
        leads.add (point);
        point = getModelCenter().copy();
        point.translate (0, 32);
        leads.add (point);

        frontPlate = new ArrayList<> (2);
        point = getModelCenter().copy();
        point.translate (-8, -16);
        frontPlate.add (point);
        point = getModelCenter().copy();
        point.translate (-8, 16);
        frontPlate.add (point);

        // Three pairs of body segments: indices 0 and 1 span y -21 to -42, 2 and 3 span +10 to
        // -10, 4 and 5 span +21 to +42.
        backPlates = new ArrayList<> (6);
        point = getModelCenter().copy();
        point.translate (0, -21);
        backPlates.add (point);
        point = getModelCenter().copy();
        point.translate (0, -42);
        backPlates.add (point);
        point = getModelCenter().copy();
        point.translate (0, 10);
        backPlates.add (point);
        point = getModelCenter().copy();
        point.translate (0, -10);
        backPlates.add (point);
        point = getModelCenter().copy();
        point.translate (0, 21);
        backPlates.add (point);
        point = getModelCenter().copy();
        point.translate (0, 42);
        backPlates.add (point);

        // N type starts the back path at (32,-32) and P type at (32,32); both run through (32,0)
        // and end at the center.
        backPath = new ArrayList<>(3);
        point = getModelCenter().copy();
        if (isNMOS)
            point.translate(32, -32);
        else
            point.translate(32, 32);
        backPath.add(point);
        point = getModelCenter().copy();
        point.translate(32, 0);
        backPath.add(point);
        backPath.add(getModelCenter().copy());

        arrow = new ArrayList<>(3);
        if (isNMOS) // Arrow left
        {
            point = getModelCenter().copy();
            point.translate(16, 6);
            arrow.add(point);
            point = getModelCenter().copy();
            point.translate(5, 0);
            arrow.add(point);
            point = getModelCenter().copy();
            point.translate(16, -6);
            arrow.add(point);
        }
        else // Arrow right
        {
            point = getModelCenter().copy();
            point.translate(16, 6);
            arrow.add(point);
            point = getModelCenter().copy();
            // The P tip sits at x + 25.6, just short of the back path at x + 32, while the N tip
            // at x + 5 points back toward the center.
            point.translate(16 * 1.6f, 0);
            arrow.add(point);
            point = getModelCenter().copy();
            point.translate(16, -6);
            arrow.add(point);
        }

        point = getModelCenter().copy();
        point.translate(32, 0);
        // The diode holds its own coordinates, not the back path Point at (32,0), so moving one
        // through getModifiablePoints leaves the other in place.
        Point diodePoint = new Point();
        diodePoint.x = point.x;
        diodePoint.y = point.y;
        diode = diodePoint;
    }

    @Override
    public List<Point> getModifiablePoints ()
    {
        // The list has 3 + 2 + 6 + 3 + 3 + 1 = 18 points in a fixed order, the diode last.
        List<Point> result = new ArrayList<>(leads.size() + frontPlate.size() + backPlates.size() + arrow.size() + backPath.size() + 1);
        result.addAll(leads);
        result.addAll(frontPlate);
        result.addAll(backPlates);
        result.addAll(arrow);
        result.addAll(backPath);
        result.add(diode);
        return result;
    }

    @Override
    public void pipelineDrawOutline (Painter painter)
    {
        RgbaColor voltageColor2 = getVoltageColor(((MosfetModel) mModel).getVoltage(2));

        // Terminal 2's lead and the lower body segment share terminal 2's voltage colour.
        setVoltageColor(painter, voltageColor2);
        painter.drawLine(((MosfetModel) mModel).terminals[2].position, leads.get(2));
        painter.drawLine(backPlates.get(4), backPlates.get(5));

        RgbaColor voltageColor1 = getVoltageColor(((MosfetModel) mModel).getVoltage(1));
        // The middle segment shades from terminal 2's colour at y +10 to terminal 1's at y -10.
        painter.drawGradientLine(
                backPlates.get(2).x,
                backPlates.get(2).y,
                backPlates.get(3).x,
                backPlates.get(3).y,
                voltageColor2,
                voltageColor1
        );
        // Terminal 1's lead, the upper body segment, the back path and the arrow all take terminal
        // 1's colour.
        setVoltageColor(painter, voltageColor1);
        painter.drawLine(((MosfetModel) mModel).terminals[1].position, leads.get(1));
        painter.drawLine(backPlates.get(0), backPlates.get(1));
        for (int i = 0, m = backPath.size() - 1; i < m; i++)
            painter.drawLine(backPath.get(i), backPath.get(i+1));

        // Arrow
        painter.drawLine(arrow.get(0), arrow.get(1));
        painter.drawLine(arrow.get(1), arrow.get(2));

        // Terminal 0's lead and the front plate take terminal 0's colour, the last thing drawn.
        setVoltageColor(painter, getVoltageColor(((MosfetModel) mModel).getVoltage(0)));
        painter.drawLine(((MosfetModel) mModel).terminals[0].position, leads.get(0));
        painter.drawLine(frontPlate.get(0), frontPlate.get(1));
    }

    @Override
    public void pipelineDrawCurrent (CanvasRenderer drawContext)
    {
        // Channel current runs terminal 2, lead 2, lead 1, terminal 1, all three segments using
        // the shared mCurrentCount.
        drawCurrent(drawContext, ((MosfetModel) mModel).terminals[2].position, leads.get(2), ((MosfetModel) mModel).channelCurrent, mCurrentCount);
        drawCurrent(drawContext, leads.get(2), leads.get(1), ((MosfetModel) mModel).channelCurrent, mCurrentCount);
        drawCurrent(drawContext, leads.get(1), ((MosfetModel) mModel).terminals[1].position, ((MosfetModel) mModel).channelCurrent, mCurrentCount);
        drawCurrent(drawContext, ((MosfetModel) mModel).terminals[2].position, diode, ((MosfetModel) mModel).diodeOneCurrent, diodeOneCurrentCount);
        // The second diode path is drawn with its count negated, reversing the dot offset on that
        // leg.
        drawCurrent(drawContext, diode, ((MosfetModel) mModel).terminals[1].position, ((MosfetModel) mModel).diodeTwoCurrent, -diodeTwoCurrentCount);
    }

    @Override
    public void updateCurrent ()
    {
        // The superclass advances mCurrentCount; the two diode counts are advanced here from their
        // own currents.
        super.updateCurrent();
        diodeOneCurrentCount = updateDotCount(((MosfetModel) mModel).diodeOneCurrent, diodeOneCurrentCount);
        diodeTwoCurrentCount = updateDotCount(((MosfetModel) mModel).diodeTwoCurrent, diodeTwoCurrentCount);
    }

    @Override
    public int getLabelX (int textWidth)
    {
        // With center x 100, width 64 and text width 20, this gives 100 - 128/3 - 10 = 100 - 42 -
        // 10 = 48.
        return (int) getModelCenter().x - ((getWidth() << 1) / 3) - (textWidth / 2);
    }

    @Override
    public int getLabelY (int baseline)
    {
        // With height 96 the label rises 192/3 = 64 from the center, then drops by half the
        // baseline.
        return (int) (getModelCenter().y - (getHeight() << 1) / 3 + baseline / 2);
    }

    @Override
    public String getInfo ()
    {
        clearStringBuilder();

        ComponentInfo.appendHeader((LauncherSaveController) resourceResolver, ((MosfetModel) mModel).getComponentType(), null, stringBuilder, "\n");

        // The channel current is labelled Ids for N type and Isd for every other type.
        stringBuilder.append((((MosfetModel) mModel).getComponentType() == ComponentType.MOSFET_N) ? "Ids = " : "Isd = ");
        ComponentInfo.appendValue(((MosfetModel) mModel).channelCurrent, "A", stringBuilder, "\n");
        stringBuilder.append("Ib = ");
        // Ib is shown as the negated first diode current.
        ComponentInfo.appendValue(-((MosfetModel) mModel).diodeOneCurrent, "A", stringBuilder, "\n");
        // Vgs subtracts terminal 2's voltage for P type and terminal 1's otherwise, from terminal
        // 0's voltage.
        stringBuilder
                .append("Vgs = ").append(SiFormatting.formatSiAlt("V", ((MosfetModel) mModel).getVoltage(0) - ((MosfetModel) mModel).getVoltage((((MosfetModel) mModel).getComponentType() == ComponentType.MOSFET_P) ? 2 : 1))).append("\n")
                .append((((MosfetModel) mModel).getComponentType() == ComponentType.MOSFET_N) ? "Vds = " : "Vsd = ")
                .append(SiFormatting.formatSiAlt("V", ((MosfetModel) mModel).getDrainSourceVoltage())).append("\n")
                .append("P = ").append(SiFormatting.formatSiAlt("W", ((MosfetModel) mModel).getPower())).append("\n")
                ;
        return stringBuilder.toString();
    }

}
