/*
 * Draws a capacitor as two horizontal plates with a lead from each terminal, and reports its
 * electrical readings as text. initPoints must run before drawing or listing points, because it
 * fills the three point lists that pipelineDrawOutline and getModifiablePoints read. Drawing takes
 * the color of each half from the voltage at the matching model terminal.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.CapacitorModel;

import java.util.ArrayList;
import java.util.List;

public class CapacitorElement extends CircuitComponent {
    /**
     * Set only by createPoints, and null until initPoints runs.
     */
    private List<Point> bottomPlate;
    private List<Point> leads;
    private List<Point> topPlate;

    public CapacitorElement(CapacitorModel model) {
        super(model);
    }



    /**
     * Each point starts from a copy of the model center, so translating it leaves the center
     * itself unchanged. With the center at (100, 50), the top plate spans (84, 46) to (116, 46)
     * and the bottom plate spans (84, 54) to (116, 54). The leads end at (100, 54) and (100, 46),
     * which are the midpoints of the bottom and top plates.
     */
    private final void createPoints() {
        List<Point> plates = new ArrayList<Point>();
        topPlate = plates;
        Point p = getModelCenter().copy();
        p.translate(-16.0f, -4.0f);
        plates.add(p);

        p = getModelCenter().copy();
        p.translate(16.0f, -4.0f);
        plates.add(p);

        plates = new ArrayList<Point>();
        bottomPlate = plates;
        p = getModelCenter().copy();
        p.translate(-16.0f, 4.0f);
        plates.add(p);

        p = getModelCenter().copy();
        p.translate(16.0f, 4.0f);
        plates.add(p);

        plates = new ArrayList<Point>();
        leads = plates;
        p = getModelCenter().copy();
        p.translate(0.0f, 4.0f);
        plates.add(p);

        p = getModelCenter().copy();
        p.translate(0.0f, -4.0f);
        plates.add(p);
    }


    @Override
    public String getInfo() {
        // Clears the shared builder first so that text from an earlier call is not carried over;
        // the last line, power, has no trailing newline.
        clearStringBuilder();
        StringBuilder sb = stringBuilder;
        ComponentInfo.appendHeader((LauncherSaveController)resourceResolver,
            ((CapacitorModel)mModel).getComponentType(), null, sb, "\n");
        sb.append("I = ");
        sb.append(SiFormatting.formatSiAlt("A", ((CapacitorModel)mModel).getCurrent()));
        sb.append("\n");
        sb.append("Vd = ");
        sb.append(SiFormatting.formatSiAlt("V", ((CapacitorModel)mModel).getVoltageDiff()));
        sb.append("\n");
        sb.append("C = ");
        ComponentInfo.appendValue(((CapacitorModel)mModel).capacitance, "F", sb, "\n");
        sb.append("P = ")
          .append(SiFormatting.formatSiAlt("W", ((CapacitorModel)mModel).getPower()));
        return stringBuilder.toString();
    }


    @Override
    public List<Point> getModifiablePoints() {
        // Returns a new list of six points in the order leads, top plate, bottom plate; addAll
        // throws if initPoints has not yet filled the lists.
        List<Point> result = new ArrayList<Point>();
        result.addAll(leads);
        result.addAll(topPlate);
        result.addAll(bottomPlate);
        return result;
    }


    @Override
    public CapacitorLabelAttribute initLabelAttribute() {
        return new CapacitorLabelAttribute();
    }


    @Override
    public void initPoints() {
        createPoints();
    }


    @Override
    public void pipelineDrawOutline(Painter renderer) {
        RgbaColor color = getVoltageColor(((CapacitorModel)mModel).getVoltage(0));
        RgbaColor color2 = getVoltageColor(((CapacitorModel)mModel).getVoltage(1));
        // The terminal 1 side uses the voltage at index 1, and its wire runs to the lead end on
        // the bottom plate.
        setVoltageColor(renderer, color2);

        Point topPoint = ((CapacitorModel)mModel).terminals[1].position;
        Point bottomPoint = leads.get(0);
        renderer.drawLine(topPoint, bottomPoint);

        Point leftLead = bottomPlate.get(0);
        Point rightLead = bottomPlate.get(1);
        renderer.drawLine(leftLead, rightLead);

        // Switches to the terminal 0 color for the top plate and for the wire to the lead end on
        // that plate.
        setVoltageColor(renderer, color);

        Point leftTop = topPlate.get(0);
        Point rightTop = topPlate.get(1);
        renderer.drawLine(leftTop, rightTop);

        Point topLead = ((CapacitorModel)mModel).terminals[0].position;
        Point bottomLead = leads.get(1);
        renderer.drawLine(topLead, bottomLead);
    }
}
