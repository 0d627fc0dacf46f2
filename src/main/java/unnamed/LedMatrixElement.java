/*
 * Draws an 8 by 8 LED matrix on a fixed 320 by 320 footprint. initPoints places the 64 dots at the
 * crossings of the column terminals 0 to 7 and the row terminals 8 to 15. Drawing lays down the
 * dot backgrounds first, then tints each dot with the LED color and a brightness taken from that
 * dot's current. The color comes from the model's wavelength and follows later color attribute
 * changes. initPoints must run before getModifiablePoints or drawing, or they throw an
 * uninitialized property exception.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.LedMatrixModel;

import java.util.ArrayList;
import java.util.List;

public final class LedMatrixElement extends ChipComponent {
    public LedMatrixElement(LedMatrixModel model) {
        super(model);
        // The wavelength is turned into 0 to 255 RGB values, then scaled to 0 to 1 with full
        // opacity.
        int[] arr = ParcelWriter.wavelengthToRgb(model.color);
        this.ledColor = new RgbaColor(((float) arr[0]) / 255.0F, ((float) arr[1]) / 255.0F, ((float) arr[2]) / 255.0F, 1.0F);
    }

    // Logarithmic brightness relative to the model's reference value, clamped to [0, 1]
    private float getBrightnessAlpha(double value) {
        // Worked values: a ratio of 1 gives ln 1 = 0, so 255 and alpha 1. A ratio of 0.1 gives
        // (−2.303 × 0.2 + 1) × 255 ≈ 137.6, so alpha ≈ 0.54. Below about 0.0067 the result is
        // negative and clamps to 0, and ratios above 1 clamp to 1. A zero or negative ratio skips
        // the log and ends at 0.
        float f = (float) (value / ((LedMatrixModel) this.mModel).maxCurrent);
        if (f > 0) {
            f = ((float) Math.log(f) * 0.2F + 1.0F) * 255.0F;
        }
        float r0 = f > 255.0F ? 255.0F : f;
        if (r0 < 0.0F) {
            r0 = 0.0F;
        }
        return r0 / 255.0F;
    }

    @Override
    public boolean canRotate() {
        return false;
    }

    @Override
    public int getCollideHeight() {
        return 320;
    }

    @Override
    public int getCollideWidth() {
        return 320;
    }

    @Override
    public int getHeight() {
        return 320;
    }

    @Override
    public String getInfo() {
        ResourceResolver resourceResolver = this.resourceResolver;
        ((LedMatrixModel) this.mModel).getClass();
        return ResourceResolver.getComponentName(resourceResolver, ComponentType.LED_MATRIX);
    }

    @Override
    public int getLabelX(int i) {
        // The label sits half the 320 size away from the center on each axis.
        return (int) getModelCenter().x - 160;
    }

    @Override
    public int getLabelY(int i) {
        return (int) getModelCenter().y - 160;
    }

    @Override
    public List<Point> getModifiablePoints() {
        // The base points are copied first and the 64 dot positions are appended after them.
        List points = CollectionsKt.toMutableList(super.getModifiablePoints());
        List<Point> list = this.dotPositions;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dotPositions");
            throw null;
        }
        points.addAll(list);
        return points;
    }

    @Override
    public int getWidth() {
        return 320;
    }

    @Override
    public void initPoints() {
        super.initPoints();
        // The row loop is outer, so dot index = row × 8 + col. For example, index 10 is row 1, col
        // 2: it takes its x from terminals[2] and its y from terminals[9].
        this.dotPositions = new ArrayList<>();
        for (int row = 0; row < 8; row++) {
            Terminal circuitTerminal = ((LedMatrixModel) this.mModel).terminals[row + 8];
            for (int col = 0; col < 8; col++) {
                Terminal circuitTerminal2 = ((LedMatrixModel) this.mModel).terminals[col];
                List<Point> list = this.dotPositions;
                if (list != null) {
                    list.add(new Point(circuitTerminal2.position.x, circuitTerminal.position.y));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dotPositions");
                    throw null;
                }
            }
        }
    }

    @Override
    public void initTextures(TextureContext textureCache) {
        textureCache.getClass();
        super.initTextures(textureCache);
        this.dotTexture = textureCache.getRegion("circle");
        this.dotBackgroundTexture = textureCache.getRegion("led_dot_background");
    }

    @Override
    public void onAttributeChanged(ModelAttribute attribute) {
        attribute.getClass();
        super.onAttributeChanged(attribute);
        // Only a color attribute recolors the LEDs, and it updates the existing ledColor in place.
        if (attribute instanceof ColorAttribute) {
            int[] arr = ParcelWriter.wavelengthToRgb(attribute.value);
            this.ledColor.set(((float) arr[0]) / 255.0F, ((float) arr[1]) / 255.0F, ((float) arr[2]) / 255.0F, 1.0F);
        }
    }

    @Override
    public void pipelineDrawEffect(CanvasRenderer rendererContext) {
        rendererContext.getClass();
        // All 64 backgrounds are drawn before any lit dot, so the dots land on top. Each is 20 by
        // 20 and centered on its position.
        for (int i = 0; i < 64; i++) {
            List<Point> list = this.dotPositions;
            if (list != null) {
                Point point = list.get(i);
                ((CanvasRenderer) rendererContext).draw(this.dotBackgroundTexture, point.x - 10.0F, point.y - 10.0F, 20.0F, 20.0F);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dotPositions");
                throw null;
            }
        }
        for (int i = 0; i < 64; i++) {
            List<Point> list2 = this.dotPositions;
            if (list2 != null) {
                Point point2 = list2.get(i);
                // The 0.1 floor keeps an unlit LED faintly visible. currents[i] follows the same
                // row-major order as dotPositions.
                this.ledColor.alpha = MathUtils.clamp(getBrightnessAlpha(((LedMatrixModel) getModel()).currents[i]), 0.1F, 1.0F);
                CanvasRenderer renderer = (CanvasRenderer) rendererContext;
                // ledColor is shared and its alpha is rewritten for every dot. The renderer's
                // prior color is saved here and restored after the draw, so later drawing is not
                // tinted.
                this.tempColor.assign(renderer.color);
                renderer.setColor(this.ledColor);
                renderer.draw(this.dotTexture, point2.x - 10.0F, point2.y - 10.0F, 20.0F, 20.0F);
                renderer.setColor(this.tempColor);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dotPositions");
                throw null;
            }
        }
    }

    private RgbaColor ledColor;
    private List<Point> dotPositions;
    private TextureRegion dotTexture;
    private TextureRegion dotBackgroundTexture;
    private final RgbaColor tempColor = new RgbaColor();
}
