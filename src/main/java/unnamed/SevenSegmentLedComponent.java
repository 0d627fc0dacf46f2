/*
 * Circuit component that draws a seven-segment display with a decimal point. Each part is lit
 * according to the current in the matching segment of its SevenSegmentModel. The seven segment
 * centres and rotations are fixed offsets from the model centre set in the constructor, while the
 * decimal point is placed in initPoints. Each part is drawn with the digitalNumber or circle
 * texture tinted by ledColor. ledColor's RGB comes from the model colour, and its alpha follows a
 * logarithmic brightness curve, clamped to at least 0.1.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.SevenSegmentModel;

import java.util.ArrayList;
import java.util.List;

public final class SevenSegmentLedComponent extends ChipComponent {

    /**
     * The order up, upRight, downRight, down, downLeft, upLeft, middle matches indexes 0 to 6 of
     * the model's segments array and of segmentsRotation.
     */
    private List<? extends Point> segmentsPosition;
    private List<Float> segmentsRotation;
    private Point circlePosition;

    private TextureRegion digitalNumberTexture, circleTexture;

    private final RgbaColor tempColor;
    private RgbaColor ledColor;

    public SevenSegmentLedComponent(final SevenSegmentModel model) {
        super(model);

        final Point up = getModelCenter().copy(); // model + up
        up.add(0f, 116f);
        final Point upRight = getModelCenter().copy(); // model + up right
        upRight.add(42f, 74f);
        final Point downRight = getModelCenter().copy(); // model + down right
        downRight.add(42f, -10f);
        final Point down = getModelCenter().copy(); // model + down
        down.add(0f, -52f);
        final Point downLeft = getModelCenter().copy(); // model + down left
        downLeft.add(-42f, -10f);
        final Point upLeft = getModelCenter().copy(); // model + up left
        upLeft.add(-42f, 74f);
        final Point middle = getModelCenter().copy(); // model + middle
        middle.add(0f, 32f);
        segmentsPosition = CollectionsKt.listOf(
            up, upRight, downRight, down, downLeft, upLeft, middle
        );
        // 90 degrees is applied to the up, down and middle segments, and 0 to the four side
        // segments.
        segmentsRotation = CollectionsKt.listOf(
            90f, 0f, 0f, 90f, 0f, 0f, 90f
        );

        tempColor = new RgbaColor();
        // wavelengthToRgb yields components from 0 to 255, scaled here to 0..1 with full alpha.
        // The alpha is overwritten before every draw.
        final int[] rgb = ParcelWriter.wavelengthToRgb(model.color);
        ledColor = new RgbaColor(
            rgb[0] / 255f, rgb[1] / 255f, rgb[2] / 255f, 1f
        );
    }

    @Override
    public boolean canRotate() {
        return false; // can't be rotated
    }

    @Override
    public int getCollideHeight() {
        return 320;
    }

    @Override
    public int getCollideWidth() {
        return 256;
    }

    @Override
    public int getCornerSize() {
        return 64;
    }

    @Override
    public int getHeight() {
        return 320;
    }

    @Override
    public String getInfo() {
        return ResourceResolver.getComponentName(resourceResolver,
            ComponentType.SEVEN_SEGMENT_LED
        );
    }

    @Override
    public int getLabelX(final int i) {
        // Every label index maps to the same point: 160 less than the centre in x, and, in
        // getLabelY, 160 less in y.
        return (int) getModelCenter().x - 160;
    }

    @Override
    public int getLabelY(final int i) {
        return (int) getModelCenter().y - 160;
    }

    @Override
    public List<Point> getModifiablePoints() {
        // circlePosition is assigned only in initPoints, so calling this earlier appends a null.
        List<Point> list = CollectionsKt.toMutableList(super.getModifiablePoints());
        list.addAll(segmentsPosition);
        list.add(circlePosition);
        return list;
    }

    @Override
    public int getWidth() {
        return 224;
    }

    @Override
    public void initPoints() {
        super.initPoints();
        // The decimal point sits at an offset of (+70, -20) from the model centre.
        final Point point = getModelCenter().copy();
        point.add(70f, -20f);
        this.circlePosition = point;
    }

    @Override
    public void initTextures(final TextureContext textureContext) {
        super.initTextures(textureContext);
        this.digitalNumberTexture = textureContext.getRegion("digitalNumber");
        this.circleTexture = textureContext.getRegion("circle");
    }

    @Override
    public void onAttributeChanged(final ModelAttribute attribute) {
        super.onAttributeChanged(attribute);
        // Only ColorAttribute changes recolour the LED. The RGB is written into the existing
        // ledColor, keeping its current alpha.
        if (attribute instanceof ColorAttribute) {
            final int[] rgb = ParcelWriter.wavelengthToRgb(
                attribute.value
            );
            ledColor.set(
                rgb[0] / 255f, rgb[1] / 255f, rgb[2] / 255f, 1f
            );
        }
    }

    @Override
    public void pipelineDrawEffect(final CanvasRenderer g) {
        for (int i = 0, length = segmentsPosition.size(); i < length; i++) {
            // Per-segment alpha applies the brightness curve to the absolute current, clamped to
            // 0.1..1, so unlit segments still show faintly.
            final float alpha = MathUtils.clamp(
                getBrightnessAlpha(
                    Math.abs(
                        ((SevenSegmentModel) getModel()).segments[i].current
                    )
                ),
                0.1f,
                1f
            );

            ledColor.alpha = alpha;
            final CanvasRenderer batch = (CanvasRenderer) g;
            // The batch colour is saved and restored around each draw so the LED tint does not
            // carry into later drawing.
            tempColor.assign(batch.color);
            batch.setColor(ledColor);
            // Drawn 42 by 84 and centred on the segment point. The origin (21, 42) is at its
            // middle, so the rotation turns it about that centre at scale 1.
            batch.draw(digitalNumberTexture,
                segmentsPosition.get(i).x - 21,
                segmentsPosition.get(i).y - 42,
                21,
                42,
                42,
                84,
                1.0F,
                1.0F,
                segmentsRotation.get(i)
            );
            batch.setColor(tempColor);
        }

        // draw decimal point
        final float alpha = MathUtils.clamp(
            getBrightnessAlpha(
                Math.abs(
                    ((SevenSegmentModel) getModel()).segments[7].current
                )
            ),
            0.1f,
            1f
        );

        ledColor.alpha = alpha;
        final CanvasRenderer batch = (CanvasRenderer) g;
        tempColor.assign(batch.color);
        batch.setColor(ledColor);
        // The decimal point is 26 by 26, with its left edge 13 left of circlePosition and its
        // bottom edge 42 lower.
        batch.draw(circleTexture,
            circlePosition.x - 13,
            circlePosition.y - 42,
            26,
            26
        );
        batch.setColor(tempColor);
    }

    /**
     * The ratio r = current / ratedCurrent is mapped to 255·(1 + 0.2·ln r), capped to 0..255 and
     * returned as 0..1. Example: r = 1 gives 1.0, and r = 0.1 gives about 0.54. Any r above 1 caps
     * at 1, and r below about 0.0067 (e to the -5) drops to 0. r = 0 skips the log and returns 0.
     */
    private float getBrightnessAlpha(double v) {
        float brightness = (float) (
            v / ((SevenSegmentModel) mModel).ratedCurrent
        );
        if (brightness > 0) {
            brightness = 255 * (1 + 0.2f * (float) Math.log(brightness));
        }
        if (brightness > 255) {
            brightness = 255;
        }
        if (brightness < 0) {
            brightness = 0;
        }
        return (brightness / 255f);
    }
}
