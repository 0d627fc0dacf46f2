/*
 * Draws and describes a single-pole switch component for an AnalogSpstSwitchModel. initPoints
 * places three lead points and the switch blade points around the model center. It must run before
 * getModifiablePoints or any drawing, since those read the points. The outline draws each
 * terminal's wire in its voltage colour, plus a blade to the open or shorted end depending on
 * isOpen. Current is drawn only while the switch is not open.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.AnalogSpstSwitchModel;

import java.util.ArrayList;
import java.util.List;

public final class SpstSwitchComponent extends CircuitComponent {
    private List<Point> leads;
    private Point switchStart;
    private Point switchEndOpen;
    private Point switchEndShorted;

    public SpstSwitchComponent(AnalogSpstSwitchModel model) {
        super(model);
    }

    @Override
    public String getInfo() {
        clearStringBuilder();
        // The info text is the component header, then a state part chosen by isOpen, then the
        // current formatted by SiFormatting.formatAmps on a new line.
        ComponentInfo.appendHeader(resourceResolver, ((AnalogSpstSwitchModel) mModel).getComponentType(), null, stringBuilder, " ");
        if (((AnalogSpstSwitchModel) mModel).isOpen) {
            stringBuilder.append("");
        } else {
            stringBuilder.append("");
        }
        stringBuilder.append("\n").append("").append(SiFormatting.formatAmps(((AnalogSpstSwitchModel) mModel).getCurrent()));
        return stringBuilder.toString();
    }

    @Override
    public int getLabelX(int stringW) {
        // Rotated labels sit left of center by 32 plus the text width. Example: center x 100 and
        // width 20 give 48.
        return isRotated() ? (int) (getModelCenter().x - 32.0F - stringW)
                : super.getLabelX(stringW);
    }

    @Override
    public int getLabelY(int stringH) {
        // The label sits 32 above center, less half the text height. Example: center y 50 and
        // height 10 give 13.
        return (int) (getModelCenter().y - 32.0F - stringH / 2);
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Returns the leads followed by the blade start, open and shorted points, in that order.
        List<Point> points = new ArrayList<>();
        points.addAll(leads);
        points.add(switchStart);
        points.add(switchEndOpen);
        points.add(switchEndShorted);
        return points;
    }

    @Override
    public void initPoints() {
        leads = new ArrayList<>();
        // Example with center (100, 100): leads at (100, 120), (100, 80) and (100, 100); blade
        // start (101, 120), shorted end (101, 80) and open end (116, 84).
        Point lead0 = getModelCenter().copy();
        lead0.add(0.0F, 20.0F);
        leads.add(lead0);
        Point lead1 = getModelCenter().copy();
        lead1.add(0.0F, -20.0F);
        leads.add(lead1);
        Point lead2 = getModelCenter().copy();
        lead2.add(0.0F, 0.0F);
        leads.add(lead2);
        Point start = getModelCenter().copy();
        start.add(1.0F, 20.0F);
        Point startCopy = new Point();
        startCopy.x = start.x;
        startCopy.y = start.y;
        switchStart = startCopy;
        Point shorted = getModelCenter().copy();
        shorted.add(1.0F, -20.0F);
        Point shortedCopy = new Point();
        shortedCopy.x = shorted.x;
        shortedCopy.y = shorted.y;
        switchEndShorted = shortedCopy;
        Point open = getModelCenter().copy();
        open.add(16.0F, -16.0F);
        Point openCopy = new Point();
        openCopy.x = open.x;
        openCopy.y = open.y;
        switchEndOpen = openCopy;
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer drawContext) {
        // Current is drawn only while the switch is not open.
        if (!((AnalogSpstSwitchModel) mModel).isOpen) {
            super.pipelineDrawCurrent(drawContext);
        }
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        RgbaColor color0 = getVoltageColor(((AnalogSpstSwitchModel) mModel).getVoltage(0));
        RgbaColor color1 = getVoltageColor(((AnalogSpstSwitchModel) mModel).getVoltage(1));
        RgbaColor color2 = getVoltageColor(((AnalogSpstSwitchModel) mModel).getVoltage(2));
        setVoltageColor(painter, color1);
        // Terminal 1 joins lead 0 and terminal 0 joins lead 1, each drawn in its own voltage
        // colour.
        painter.drawLine(((AnalogSpstSwitchModel) mModel).terminals[1].position, leads.get(0));
        setVoltageColor(painter, color0);
        painter.drawLine(((AnalogSpstSwitchModel) mModel).terminals[0].position, leads.get(1));
        setVoltageColor(painter, color2);
        painter.drawLine(((AnalogSpstSwitchModel) mModel).terminals[2].position, leads.get(2));
        setVoltageColor(painter, theme.getSwitchColor());
        // The blade always starts at switchStart and ends at the open or shorted point, chosen by
        // isOpen.
        if (((AnalogSpstSwitchModel) mModel).isOpen) {
            painter.drawLine(switchStart, switchEndOpen);
        } else {
            painter.drawLine(switchStart, switchEndShorted);
        }
    }

    @Override
    public void pipelineDrawTerminal(CanvasRenderer drawContext) {
        super.pipelineDrawTerminal(drawContext);
        RgbaColor color = tmpColor;
        // The renderer colour is saved in tmpColor. The two lead squares, 6 by 6 and centred by
        // offsetting 3, are drawn in the switch colour, and the saved colour is then restored.
        color.assign(((CanvasRenderer) drawContext).color);
        ((CanvasRenderer) drawContext).setColor(theme.getSwitchColor());
        ((CanvasRenderer) drawContext).draw(terminalTexture, leads.get(0).x - 3.0F, leads.get(0).y - 3.0F, 6.0F, 6.0F);
        ((CanvasRenderer) drawContext).draw(terminalTexture, leads.get(1).x - 3.0F, leads.get(1).y - 3.0F, 6.0F, 6.0F);
        ((CanvasRenderer) drawContext).setColor(tmpColor);
    }
}
