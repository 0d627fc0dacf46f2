/*
 * Draws an LED in the circuit editor by extending the diode view with a glow sprite and two arrow
 * glyphs. The glow color comes from the model's wavelength, and its opacity follows the current.
 * The constructor links the model back to this view and dispose unlinks it. initPoints must run
 * before getModifiablePoints or pipelineDrawOutline, because both read the arrow points it builds.
 * getInfo builds multi-line text from the model's broken flag, current, voltage, power, color and
 * ratings.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.LedModel;

import java.util.ArrayList;
import java.util.List;

public class LedElement extends DiodeView {
    /**
     * Eight points offset from the model center; indexes 0 and 4 are arrow tips, and each tip is
     * joined by a line to the next three points.
     */
    private List<Point> arrows;
    /**
     * Scratch color that saves and restores the renderer's color around the glow draw.
     */
    private RgbaColor tmpColor;
    private TextureRegion effectTexture;
    /**
     * Glow color whose RGB is set from the wavelength and whose alpha is rewritten on each effect
     * draw.
     */
    private RgbaColor ledColor;

    public LedElement(LedModel model) {
        super(model);
        tmpColor = new RgbaColor();

        model.view = this;
        // Each component is divided by 255 to give the 0–1 range that RgbaColor is built with.
        int[] rgb = ParcelWriter.wavelengthToRgb(model.color);
        ledColor = new RgbaColor(rgb[0] / 255f, rgb[1] / 255f, rgb[2] / 255f, 1f);
    }

    @Override
    public void dispose() {
        ((LedModel) mModel).view = null;
    }

    @Override
    public String getInfo() {
        // The shared builder is cleared first because every call to getInfo reuses it.
        clearStringBuilder();

        ComponentInfo.appendHeader(resourceResolver, ComponentType.LED, null, stringBuilder, " ");

        stringBuilder.append(((LedModel) mModel).broken ? "" : "").append("\n");
        // A broken LED shows only the header and the status line, and the electrical values are
        // skipped.
        if (!((LedModel) mModel).broken) {
            stringBuilder
                    .append("")
                    .append(SiFormatting.formatSiAlt("", ((LedModel) mModel).getCurrent()))
                    .append(" (max: ");
            ComponentInfo.appendValue(((LedModel) mModel).maxCurrent, "", stringBuilder, ")");
            stringBuilder.append("\n");
            stringBuilder.append("");
            ComponentInfo.appendValue(((LedModel) mModel).ratedCurrent, "", stringBuilder, "\n");
            stringBuilder.append("").append(SiFormatting.formatSiAlt("", ((LedModel) mModel).getVoltage())).append("\n")
                    .append("").append(SiFormatting.formatSiAlt("", ((LedModel) mModel).getPower())).append("\n")
                    .append("").append(SiFormatting.formatIntegerSi("", ((LedModel) mModel).color)).append("\n")
                    .append("");
            ComponentInfo.appendValue(((LedModel) mModel).forwardVoltage, "", stringBuilder, "\n");
        }

        return stringBuilder.toString();
    }

    @Override
    public int getLabelX(int layoutWidth) {
        // When rotated, the label is centered on the LED; otherwise its right edge sits 48 units
        // left of the center. For width 100 and center x 200 this gives 150 or 52.
        if (isRotated()) {
            return (int) getModelCenter().x - layoutWidth / 2;
        } else {
            return (int) (getModelCenter().x - layoutWidth - 48.0);
        }
    }

    @Override
    public int getLabelY(int layoutHeight) {
        // When rotated, y is center minus height minus 32; otherwise it is center plus half the
        // height. For height 20 and center y 100 this gives 48 or 110.
        if (isRotated()) {
            return (int) (getModelCenter().y - layoutHeight - 32);
        } else {
            return (int) getModelCenter().y + layoutHeight / 2;
        }
    }

    @Override
    public List<Point> getModifiablePoints() {
        List<Point> modifiablePoints = super.getModifiablePoints();
        // The eight arrow points are appended to the superclass list, so arrows must already be
        // built by initPoints.
        modifiablePoints.addAll(arrows);
        return modifiablePoints;
    }

    @Override
    public void initPoints() {
        // The superclass points are set up first, so the model center is settled before the arrow
        // offsets are taken from it.
        super.initPoints();

        // A fresh list is made on each call, so running initPoints again does not stack old
        // points.
        arrows = new ArrayList<>();
        Point point = getModelCenter().copy();
        // First arrow: tip at (30,10), with tails at (21,12), (26,1) and (16,3).
        point.add(30, 10);
        arrows.add(point);
        point = getModelCenter().copy();
        point.add(21, 12);
        arrows.add(point);
        point = getModelCenter().copy();
        point.add(26, 1);
        arrows.add(point);
        point = getModelCenter().copy();
        point.add(16, 3);
        arrows.add(point);
        point = getModelCenter().copy();
        // Second arrow: tip at (36,-4), with tails at (27,-2), (33,-14) and (22,-12).
        point.add(36, -4);
        arrows.add(point);
        point = getModelCenter().copy();
        point.add(27, -2);
        arrows.add(point);
        point = getModelCenter().copy();
        point.add(33, -14);
        arrows.add(point);
        point = getModelCenter().copy();
        point.add(22, -12);
        arrows.add(point);
    }

    @Override
    public void initTextures(TextureContext textureContext) {
        super.initTextures(textureContext);

        // Region for the glow sprite drawn in pipelineDrawEffect.
        effectTexture = textureContext.getRegion("");
    }

    @Override
    public void onAttributeChanged(ModelAttribute changedAttribute) {
        // Only a color change alters this view; it recolors the glow and resets alpha to 1 until
        // the next effect draw overwrites it.
        if (changedAttribute instanceof ColorAttribute) {
            int[] rgb = ParcelWriter.wavelengthToRgb(changedAttribute.value);
            ledColor.set(rgb[0] / 255f, rgb[1] / 255f, rgb[2] / 255f, 1f);
        }
    }

    @Override
    public void pipelineDrawEffect(CanvasRenderer context) {
        // glow alpha follows the logarithm of the current ratio
        float alpha = (float) (((LedModel) mModel).getCurrent() / ((LedModel) mModel).ratedCurrent);
        // A positive ratio r maps to (1 + 0.2·ln r)·255; r = 1 at rated current gives 255, and r =
        // 0.1 gives about 138. A zero or negative ratio is left as is and later floored at 0.
        if (alpha > 0) {
            alpha = (float) ((1 + 0.2 * Math.log(alpha)) * 255);
        }
        // Ratios above 1 exceed 255 and are capped, and ratios below about 0.0067 turn the log
        // term negative and are floored at 0.
        if (alpha > 255) {
            alpha = 255;
        }
        if (alpha < 0) {
            alpha = 0;
        }
        // Because of the lower clamp, an LED with no current still keeps 10% opacity.
        ledColor.alpha = MathUtils.clamp(alpha / 255, 0.1f, 1f);

        // The renderer color is saved, the 32x32 sprite is drawn centered on the model and rotated
        // by the model rotation, and the color is then restored so later draws are not tinted.
        tmpColor.assign(((CanvasRenderer) context).color);
        ((CanvasRenderer) context).setColor(ledColor);
        ((CanvasRenderer) context).draw(effectTexture, getModelCenter().x - 16, getModelCenter().y - 16, 16, 16, 32, 32, 1.0F, 1.0F, ((LedModel) mModel).rotation);
        ((CanvasRenderer) context).setColor(tmpColor);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        // draw arrows
        painter.drawLine(arrows.get(0), arrows.get(1));
        // Each arrow is three lines fanning out from its tip, with 0 joined to 1–3 and 4 joined to
        // 5–7, and the diode outline is drawn on top afterwards.
        painter.drawLine(arrows.get(0), arrows.get(2));
        painter.drawLine(arrows.get(0), arrows.get(3));
        painter.drawLine(arrows.get(4), arrows.get(5));
        painter.drawLine(arrows.get(4), arrows.get(6));
        painter.drawLine(arrows.get(4), arrows.get(7));
        super.pipelineDrawOutline(painter);
    }
}
