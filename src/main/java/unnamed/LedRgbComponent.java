/*
 * Draws an RGB LED chip whose glow colour mixes the three channel currents read from its model. It
 * also builds an info text listing each channel current and the total. Each channel colour is
 * scaled by a logarithmic brightness of its current. Its alpha is then weighted by that channel's
 * share of the total current. The three are summed into one tint for a circle texture drawn at the
 * component centre.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.LedRgbModel;

public final class LedRgbComponent extends ChipComponent {
    private TextureRegion dotTexture;
    private final float dotSize;

    private final RgbaColor tempColor;

    private final RgbaColor redColor;

    private final RgbaColor greenColor;

    private final RgbaColor blueColor;

    private final RgbaColor finalColor;

    @Override
    public int getCollideHeight() {
        return 160;
    }

    @Override
    public int getCollideWidth() {
        // The collision box is wider than the drawn width of 160; its height matches.
        return 192;
    }

    @Override
    public int getHeight() {
        return 160;
    }

    @Override
    public String getInfo() {
        clearStringBuilder();
        StringBuilder stringBuilder = this.stringBuilder;
        ComponentInfo.appendHeader(this.resourceResolver, ComponentType.LED_RGB, null, stringBuilder, "\n");
        stringBuilder.append("").append(SiFormatting.formatSiAlt("", Math.abs(((LedRgbModel) this.mModel).terminals[0].current))).append("\n").append("").append(SiFormatting.formatSiAlt("", Math.abs(((LedRgbModel) this.mModel).terminals[1].current))).append("\n").append("").append(SiFormatting.formatSiAlt("", Math.abs(((LedRgbModel) this.mModel).terminals[2].current))).append("\n").append("").append(SiFormatting.formatSiAlt("", Math.abs(((LedRgbModel) this.mModel).getTotalValue())));
        return this.stringBuilder.toString();
    }

    @Override
    public int getLabelX(int mouseY) {
        // Both label coordinates are 80 less than the centre, which is half the 160 size, placing
        // the label at the top-left corner.
        return (int) getModelCenter().x - 80;
    }

    @Override
    public int getLabelY(int mouseX) {
        return (int) getModelCenter().y - 80;
    }

    @Override
    public int getWidth() {
        return 160;
    }

    @Override
    public void initTextures(TextureContext textureContext) {
        super.initTextures(textureContext);
        // initTextures must run before pipelineDrawEffect, which throws if the dot texture is
        // still unset.
        this.dotTexture = textureContext.getRegion("circle");
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        super.pipelineDrawOutline(painter);
        // Radius 41.6 is half the dot size of 83.2, so the outline hugs the drawn dot.
        painter.drawCircle(getModelCenter().x, getModelCenter().y, 41.6f);
    }

    public LedRgbComponent(LedRgbModel ledRgbModel) {
        super(ledRgbModel);
        this.dotSize = 83.2f;
        this.tempColor = new RgbaColor();
        this.redColor = RgbaColor.RED.copy();
        this.greenColor = RgbaColor.GREEN.copy();
        this.blueColor = RgbaColor.BLUE.copy();
        this.finalColor = new RgbaColor();
    }

    // Logarithmic brightness of a channel in 0..1, relative to the model's reference value.
    private final float getAlpha(double v) {
        // Brightness maps the current ratio r as (ln r × 0.2 + 1) × 255, clamped to 0–255, then
        // divided by 255. Example: r = 1 gives 1.0. r at or below e^−5 (about 0.0067) gives 0. A
        // zero or negative ratio skips the log and gives 0.
        float light = (float) (v / ((LedRgbModel) getModel()).referenceCurrent);
        if (light > 0.0f) {
            light = (float) ((Math.log(light) * 0.2d + 1.0d) * 255.0d);
        }
        if (light > 255.0f) {
            light = 255.0f;
        }
        if (light < 0.0f) {
            light = 0.0f;
        }
        return light / 255.0f;
    }

    @Override
    public void pipelineDrawEffect(CanvasRenderer drawContext) {
        double totalCurrent = Math.abs(((LedRgbModel) getModel()).getTotalValue());
        double redLed = Math.abs(((LedRgbModel) getModel()).terminals[0].current);
        double greenLed = Math.abs(((LedRgbModel) getModel()).terminals[1].current);
        double blueLed = Math.abs(((LedRgbModel) getModel()).terminals[2].current);
        // The channel colours are reset from the base constants every frame, so the scaling does
        // not build up across calls.
        this.redColor.assign(RgbaColor.RED);
        this.greenColor.assign(RgbaColor.GREEN);
        this.blueColor.assign(RgbaColor.BLUE);
        this.redColor.scale(getAlpha(redLed));
        this.greenColor.scale(getAlpha(greenLed));
        this.blueColor.scale(getAlpha(blueLed));
        RgbaColor color2 = this.redColor;
        // Each alpha is weighted by its share of the total. Example: red 2 of total 4 halves the
        // red alpha.
        color2.alpha *= (float) (redLed / totalCurrent);
        RgbaColor color22 = this.greenColor;
        color22.alpha *= (float) (greenLed / totalCurrent);
        RgbaColor color23 = this.blueColor;
        color23.alpha *= (float) (blueLed / totalCurrent);
        // The final colour is rebuilt from zero so the sum holds only this frame's three channels.
        this.finalColor.set(0.0f, 0.0f, 0.0f, 0.0f);
        this.finalColor.add(this.redColor);
        this.finalColor.add(this.greenColor);
        this.finalColor.add(this.blueColor);
        // The renderer's current colour is saved here and restored after drawing, so later draws
        // are not tinted.
        this.tempColor.assign(((CanvasRenderer) drawContext).color);
        ((CanvasRenderer) drawContext).setColor(this.finalColor);
        TextureRegion textureRegion = this.dotTexture;
        if (textureRegion == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dotTexture");
            throw null;
        }
        ((CanvasRenderer) drawContext).draw(textureRegion, getModelCenter().x - (this.dotSize / 2.0f), getModelCenter().y - (this.dotSize / 2.0f), this.dotSize / 2.0f, this.dotSize / 2.0f, this.dotSize, this.dotSize, 1.0F, 1.0F, ((LedRgbModel) this.mModel).rotation);
        ((CanvasRenderer) drawContext).setColor(this.tempColor);
    }
}
