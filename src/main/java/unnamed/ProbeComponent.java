/*
 * Renders a voltage probe component. It has a fixed 48 by 48 body, a lead point 32 units from the
 * model center in y, a background box sized from the label text, and a line from the first
 * terminal to the lead. pipelineDrawValue lays out the label in the inherited glyphLayout. The box
 * size, the top line and the scope rectangle are derived from that layout, so they follow the most
 * recently laid-out text. The probe neither collides nor rotates, always shows its value, and
 * exposes the lead as its movable point.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.ProbeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ProbeComponent extends CircuitComponent {
    /**
     * Set from the probe_background region in initTextures; null until then.
     */
    private TextureRegion background;
    /**
     * Set in initPoints, which must run before getModifiablePoints or any drawing uses the lead.
     */
    private Point lead;

    public ProbeComponent(ProbeModel model) {
        super(model);
    }

    /**
     * The cast truncates the text height before doubling it, so a height of 13.7 gives 26.
     */
    private final float getTotalHeight() {
        return (int) glyphLayout.height * 2f;
    }

    /**
     * The width is truncated, then scaled by 1.3, so a text width of 40.9 gives 52.
     */
    private final float getTotalWidth() {
        return (int) glyphLayout.width * 1.3f;
    }

    @Override
    public boolean canCollide() {
        return false;
    }

    @Override
    public boolean canRotate() {
        return false;
    }

    @Override
    public ModelAttribute containsValue(float x, float y) {
        return null;
    }

    @Override
    public boolean forceShowValue() {
        return true;
    }

    @Override
    public int getBoundingCenterY() {
        // Uses the same 32-unit y offset as the lead; the cast drops the fraction.
        return (int) getModelCenter().y - 32;
    }

    @Override
    public int getHeight() {
        return 48;
    }

    @Override
    public String getInfo() {
        clearStringBuilder();
        // Joins the name, a newline, the V label with the measurement suffix, and the value. The
        // value is the probe voltage when the measurement type is NONE, otherwise the measurement
        // of that type.
        return stringBuilder.append(
                ResourceResolver.getComponentName(
                        this.resourceResolver,
                        ComponentType.PROBE
                )
        ).append("\n").append(
                SiFormatting.applyMeasurementSuffix(
                        "V",
                        ((ProbeModel) getModel()).measurementType
                )
        ).append(" = ").append(
                SiFormatting.formatAuto(
                        "V",
                        (((ProbeModel) getModel()).measurementType == StatisticType.NONE) ?
                                ((ProbeModel) getModel()).getProbeVoltage() :
                                ((ProbeModel) getModel()).measurements.value(((ProbeModel) getModel()).measurementType)
                )
        ).toString();
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Returns a new list on each call, holding just the lead.
        List<Point> out = new ArrayList<>();
        out.add(lead);
        return out;
    }

    @Override
    public int getScopeHeight() {
        return 64;
    }

    @Override
    public int getScopeWidth() {
        return 96;
    }

    @Override
    public int getWidth() {
        return 48;
    }

    @Override
    public LabelAttribute initLabelAttribute() {
        return new LabelAttribute();
    }

    @Override
    public void initPoints() {
        super.initPoints();
        Point lead = getModelCenter().copy();
        lead.add(0f, -32f);
        this.lead = lead;
    }

    @Override
    public void initTextures(TextureContext textures) {
        super.initTextures(textures);
        background = textures.getRegion("probe_background");
    }

    @Override
    public void pipelineDrawEffect(CanvasRenderer context) {
        float totalWidth = getTotalWidth();
        float totalHeight = getTotalHeight();
        CanvasRenderer renderer = (CanvasRenderer) context;
        // Saves the renderer color so the background tint does not leak into later draws; it is
        // restored after the box is drawn.
        tmpColor.assign(
                renderer.color
        );
        renderer.setColor(
                theme.getProbeBackgroundColor()
        );
        renderer.draw(
                background,
                getModelCenter().x - totalWidth / 2,
                getModelCenter().y - 32f,
                totalWidth,
                totalHeight
        );
        renderer.setColor(tmpColor);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        float totalWidth = this.getTotalWidth();
        this.setVoltageColor(
                painter,
                ((ProbeModel) getModel()).getVoltage(0)
        );
        // Horizontal line across the top of the box at the lead's y, colored by the voltage at
        // index 0.
        painter.drawLine(
                getModelCenter().x - totalWidth / 2f,
                getModelCenter().y - 32f,
                getModelCenter().x + totalWidth / 2f,
                getModelCenter().y - 32f
        );
        painter.drawLine(
                ((ProbeModel) getModel()).terminals[0].position,
                lead
        );
    }

    @Override
    public void pipelineDrawValue(CanvasRenderer context, TextFont batch, ModelAttribute valueWrapper) {
        String text;
        // With no measurement type, the plain value is shown; otherwise it is prefixed by the
        // upper-cased measurement suffix and a colon.
        if (((ProbeModel) getModel()).measurementType == StatisticType.NONE) {
            text = formatLabelValue(valueWrapper);
        } else {
            String name = SiFormatting.applyMeasurementSuffix(
                    "",
                    ((ProbeModel) getModel()).measurementType
            ).toUpperCase(Locale.ROOT);
            text = ValueUtils.concatThree(
                    name,
                    ": ",
                    formatLabelValue(valueWrapper)
            );
        }
        glyphLayout.setText(batch, text);
        float width = glyphLayout.width;
        // The label height is the truncated text height times 1.5; the rectangle sits that far
        // past the lead in y, centered on x.
        float height = (int) glyphLayout.height * 1.5f;

        valueLabelRectangle.set(
                getModelCenter().x - width / 2,
                lead.y + height,
                width,
                height
        );

        this.pipelineDrawValue(
                context,
                batch,
                valueLabelRectangle,
                text
        );
    }

    @Override
    public void updateCurrent() {
        super.updateCurrent();

        // The scope area is the background box padded by 32 in width and 64 in height.
        updateScopeRectangle(
                getTotalWidth() + 32f,
                getTotalHeight() + 64f
        );
    }

    @Override
    public void pipelineDrawValue(CanvasRenderer context, TextFont batch, Rectangle labelRectangle, String text) {
        // Draws the text at the rectangle's x and y in the theme font color; the rectangle's size
        // is not used.
        batch.setColor(
                theme.getFontColor()
        );
        batch.draw(
                context,
                text,
                labelRectangle.x,
                labelRectangle.y
        );
    }
}
