/*
 * Draws a DC motor on the circuit canvas and reports its readings. pipelineDrawEffect turns the
 * rotor texture by an angle that advances from the model's angular velocity and solver time step
 * on each call. pipelineDrawOutline draws the casing and two terminal leads, each colored by its
 * terminal's voltage. initPoints builds the lead and bracket points from the model center, and
 * pipelineDrawOutline and getModifiablePoints read those lists, so initPoints must run before
 * either.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.DCMotorModel;

import java.util.ArrayList;
import java.util.List;

public final class DcMotorElement extends CircuitComponent {
    /**
     * Rotor angle in degrees, kept between draw calls; it falls while angularVelocity is positive,
     * e.g. 6.283 rad/s with a 0.01 step lowers it by about 3.6 per call.
     */
    private float currentAngle;
    private TextureRegion motorTexture;
    private List<Point> leads;
    private List<Point> connections;

    public DcMotorElement(DCMotorModel model) {
        super(model);
    }

    @Override
    public void initTextures(TextureContext textureContext) {
        super.initTextures(textureContext);
        motorTexture = textureContext.getRegion("motor");
    }

    @Override
    public void pipelineDrawEffect(CanvasRenderer drawCtx) {
        float currentAngle = this.currentAngle;
        DCMotorModel model = (DCMotorModel) getModel();
        // turn the rotor by its angular velocity (in degrees) over one time step
        this.currentAngle = currentAngle - (float) (model.angularVelocity * 57.2957763671875 * model.solver.timeStep);
        // The 32 by 32 region is offset 16 on both axes, and the draw call's 16,16 origin makes it
        // rotate about the motor center.
        float x = getModelCenter().x - 16.0F;
        float y = getModelCenter().y - 16.0F;
        ((CanvasRenderer) drawCtx).draw(motorTexture, x, y, 16.0F, 16.0F, 32.0F, 32.0F, 1.0F, 1.0F, this.currentAngle);
        // reset the angle after three full turns in either direction
        if (this.currentAngle >= 1080.0F || this.currentAngle <= -1080.0F) {
            // Since 1080 is a multiple of 360, the reset only drops the overshoot (1082 jumps by 2
            // degrees) and keeps the float from growing without bound.
            this.currentAngle = 0.0F;
        }
    }

    @Override
    public void pipelineDrawOutline(Painter drawCtx2) {
        drawCtx2.drawCircle(getModelCenter().x, getModelCenter().y, 21.333334F);
        // Terminal 1 feeds the +y side (leads[0], connections 0 to 3) and terminal 0 the -y side
        // (leads[1], connections 4 to 7), each in its own voltage color.
        RgbaColor firstColor = getVoltageColor(((DCMotorModel) mModel).getVoltage(1));
        RgbaColor secondColor = getVoltageColor(((DCMotorModel) mModel).getVoltage(0));
        setVoltageColor(drawCtx2, firstColor);
        drawCtx2.drawLine(((DCMotorModel) mModel).terminals[1].position, leads.get(0));
        // Connections 0, 1, 2, 3 chain into three segments: along x=-6.4 from y offset 18.56 to
        // 28.8, across to x=6.4, then back to 18.56.
        drawCtx2.drawLine(connections.get(0), connections.get(1));
        drawCtx2.drawLine(connections.get(1), connections.get(2));
        drawCtx2.drawLine(connections.get(2), connections.get(3));
        setVoltageColor(drawCtx2, secondColor);
        drawCtx2.drawLine(((DCMotorModel) mModel).terminals[0].position, leads.get(1));
        drawCtx2.drawLine(connections.get(4), connections.get(5));
        drawCtx2.drawLine(connections.get(5), connections.get(6));
        drawCtx2.drawLine(connections.get(6), connections.get(7));
    }

    @Override
    public String getInfo() {
        // Clears the shared builder so text from an earlier call is not kept; the last value
        // appended has no trailing newline.
        clearStringBuilder();
        StringBuilder stringBuilder = this.stringBuilder;
        ResourceResolver resourceResolver = this.resourceResolver;
        ComponentInfo.appendHeader(resourceResolver, ComponentType.DC_MOTOR, stringBuilder, "\n", "");
        ComponentInfo.appendValue(((DCMotorModel) this.mModel).nominalVoltage, "", stringBuilder, "\n");
        stringBuilder.append("");
        stringBuilder.append(SiFormatting.formatSiAlt("", ((DCMotorModel) this.mModel).getVoltageDiff()));
        stringBuilder.append("\n");
        stringBuilder.append("");
        DCMotorModel model = (DCMotorModel) this.mModel;
        // Mechanical power as torque times angular velocity, e.g. 0.5 and 10 give 5.
        ComponentInfo.appendValue(model.torque * model.angularVelocity, "", stringBuilder, "\n");
        stringBuilder.append("");
        stringBuilder.append(SiFormatting.formatSiAlt("", ((DCMotorModel) this.mModel).getCurrent()));
        stringBuilder.append("\n");
        stringBuilder.append("");
        ComponentInfo.appendValue(((DCMotorModel) this.mModel).inertia, "", stringBuilder, "\n");
        stringBuilder.append("");
        // angular velocity in rad/s converted to revolutions per minute
        ComponentInfo.appendValue(((DCMotorModel) this.mModel).angularVelocity * 60.0 / 6.283185307179586, "", stringBuilder, "\n");
        stringBuilder.append("").append(SiFormatting.formatSiAlt("", ((DCMotorModel) this.mModel).getPower()));
        return this.stringBuilder.toString();
    }

    @Override
    public void initPoints() {
        // Lead ends sit 28.8 above and below the center on y; a second call replaces both lists
        // using the current center.
        leads = new ArrayList<>();
        Point topLead = getModelCenter().copy();
        topLead.translate(0.0F, 28.8F);
        leads.add(topLead);
        Point bottomLead = getModelCenter().copy();
        bottomLead.translate(0.0F, -28.8F);
        leads.add(bottomLead);

        connections = new ArrayList<>();
        // Eight bracket corners, four per side, ordered so consecutive pairs are the segments
        // pipelineDrawOutline draws.
        Point point0 = getModelCenter().copy();
        point0.translate(-6.4F, 18.56F);
        connections.add(point0);
        Point point1 = getModelCenter().copy();
        point1.translate(-6.4F, 28.8F);
        connections.add(point1);
        Point point2 = getModelCenter().copy();
        point2.translate(6.4F, 28.8F);
        connections.add(point2);
        Point point3 = getModelCenter().copy();
        point3.translate(6.4F, 18.56F);
        connections.add(point3);
        Point point4 = getModelCenter().copy();
        point4.translate(-6.4F, -18.56F);
        connections.add(point4);
        Point point5 = getModelCenter().copy();
        point5.translate(-6.4F, -28.8F);
        connections.add(point5);
        Point point6 = getModelCenter().copy();
        point6.translate(6.4F, -28.8F);
        connections.add(point6);
        Point point7 = getModelCenter().copy();
        point7.translate(6.4F, -18.56F);
        connections.add(point7);
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Returns a new list holding the same Point objects as leads then connections, ten in all
        // with leads at indices 0 and 1; addAll throws NullPointerException if initPoints has not
        // run.
        List<Point> list = new ArrayList<>();
        list.addAll(leads);
        list.addAll(connections);
        return list;
    }
}
