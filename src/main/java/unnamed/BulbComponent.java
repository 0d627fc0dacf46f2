/*
 * Draws a light-bulb circuit element whose texture tint follows the model's temperature, and
 * builds its info text. initPoints must run before the methods that read leads or circleCenter,
 * since those throw while the fields are unset. It places two leads 22.4 units above and below the
 * model center and one point to the right. pipelineDrawOutline draws a circle with an X, then
 * draws voltage-colored wires from the terminals to the leads, and finally recomputes
 * temperatureColor. pipelineDrawEffect tints the bulb texture with whatever color the latest
 * outline pass computed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.BulbModel;

import java.util.ArrayList;
import java.util.List;

public final class BulbComponent extends CircuitComponent {
    public BulbComponent(BulbModel model) {
        super(model);
        this.temperatureColor = new RgbaColor();
        this.batchColor = new RgbaColor();
    }
    private List<Point> leads;
   private Point circleCenter;
   private TextureRegion bulbTexture;
   private final RgbaColor temperatureColor;
   private final RgbaColor batchColor;
    /**
     * Maps temperature onto a piecewise ramp: below 1200 only red rises, from 0 at 800; below 2400
     * red is full and green rises; below 3800 blue rises too; from 3800 up the tint is white.
     * Example: 1450 gives (1450 - 1200) / 500 = 0.5, so the color is (1, 0.5, 0, 1); 700 clamps to
     * 0, giving black.
     */
    private void updateTempColor() {
        double n = ((BulbModel) mModel).temperature;

        double ratio;
        if (n < 1200.0) {
            ratio = (n - 800.0) / 400.0;
            if (ratio < 0.0) {
                ratio = 0.0;
            }
            temperatureColor.set((float) ratio, 0.0F, 0.0F, 1.0F);
        } else if (n < 2400.0) {
            ratio = (n - 1200.0) / 500.0;
            if (ratio < 0.0) {
                ratio = 0.0;
            }
            temperatureColor.set(1.0F, (float) ratio, 0.0F, 1.0F);
        } else if (n < 3800.0) {
            ratio = (n - 2400.0) / 700.0;
            if (ratio < 0.0) {
                ratio = 0.0;
            }
            temperatureColor.set(1.0F, 1.0F, (float) ratio, 1.0F);
        } else {
            temperatureColor.set(1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    @Override
    public String getInfo() {
        // stringBuilder is shared, so it is cleared first to keep earlier text from piling up; the
        // result has five lines (name, T, I, Vd, P) with no newline after the last.
        clearStringBuilder();
        stringBuilder.append(ResourceResolver.getComponentName(resourceResolver, ComponentType.BULB))
                .append("\n");
        stringBuilder.append("T = " + SiFormatting.formatSiDefault("°K", ((BulbModel) mModel).temperature))
                .append("\n");
        stringBuilder.append("I = " + SiFormatting.formatSiAlt("A", ((BulbModel) mModel).getCurrent()))
                .append("\n");
        stringBuilder.append("Vd = " + SiFormatting.formatSiAlt("V", ((BulbModel) mModel).getVoltageDiff()))
                .append("\n");
        stringBuilder.append("P = " + SiFormatting.formatAuto("W", ((BulbModel) mModel).power));
        return stringBuilder.toString();
    }

    @Override
    public List<Point> getModifiablePoints() {
        List<Point> list = new ArrayList();
        // leads is set only by initPoints; the Kotlin intrinsic throws, so the following throw is
        // never reached.
        if (leads == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        list.addAll(leads);
        if (circleCenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("circleCenter");
            throw null;
        }
        list.add(circleCenter);
        return list;
    }

    @Override
    public void initPoints() {
        leads = new ArrayList();
        // Each point starts from its own copy of the center, so the add offsets do not stack from
        // one point to the next.
        Point point = getModelCenter().copy();
        point.add(0.0F, 22.4F);
        leads.add(point);
        point = getModelCenter().copy();
        point.add(0.0F, -22.4F);
        leads.add(point);

        point = getModelCenter().copy();
        // The circle point sits 32/3, about 10.67 units, to the right of the center.
        point.add(32.0F / 3.0F, 0.0F);
        circleCenter = point;
    }

    @Override
    public void initTextures(TextureContext textureContext) {
        super.initTextures(textureContext);
        // The region is looked up once here; pipelineDrawEffect throws if it runs before this.
        bulbTexture = textureContext.getRegion("bulb");
    }

    @Override
    public void pipelineDrawEffect(CanvasRenderer draw) {
        // Saves the renderer's current color so that it can be restored after the tinted draw;
        // otherwise everything drawn afterwards would keep the temperature tint.
        batchColor.assign(((CanvasRenderer) draw).color);

        ((CanvasRenderer) draw).setColor(temperatureColor);

        // The texture is drawn as a 64 by 64 square whose corner is 32 units left of and below the
        // center, so it is centered on the model.
        if (bulbTexture == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bulbTexture");
            throw null;
        }
        ((CanvasRenderer) draw).draw(bulbTexture, getModelCenter().x - 32.0F, getModelCenter().y - 32.0F, 64.0F, 64.0F);

        ((CanvasRenderer) draw).setColor(batchColor);
    }

    @Override
    public void pipelineDrawOutline(Painter draw) {
        // Circle radius is 64/3, about 21.33; each diagonal runs 16 * 0.94 = 15.04 units along
        // both axes from the center, giving an X inside the circle.
        draw.drawCircle(getModelCenter().x, getModelCenter().y, 64.0F / 3.0F);
        draw.drawLine(getModelCenter().x - 16.0F * 0.94F, getModelCenter().y
                + 16.0F * 0.94F, getModelCenter().x + 16.0F * 0.94F,
                getModelCenter().y - 16.0F * 0.94F);
        draw.drawLine(getModelCenter().x + 16.0F * 0.94F, getModelCenter().y
                + 16.0F * 0.94F, getModelCenter().x - 16.0F * 0.94F,
                getModelCenter().y - 16.0F * 0.94F);

        // Terminal 1's voltage colors its wire to leads[0], which is 22.4 above the center;
        // terminal 0 colors its wire to leads[1], below.
        RgbaColor color = getVoltageColor(((BulbModel) mModel).getVoltage(1));
        RgbaColor color2 = getVoltageColor(((BulbModel) mModel).getVoltage(0));

        setVoltageColor(draw, color);
        Point point = ((BulbModel) mModel).terminals[1].position;
        if (leads == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        draw.drawLine(point, leads.get(0));
        setVoltageColor(draw, color2);
        Point point2 = ((BulbModel) mModel).terminals[0].position;
        if (leads == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        draw.drawLine(point2, leads.get(1));

        // The temperature tint is refreshed here, at the end of the outline pass, rather than in
        // pipelineDrawEffect.
        updateTempColor();
    }
}
