/*
 * Draws a light-dependent resistor on top of the resistor drawing: two arrow textures near the
 * body whose opacity follows the model's resistance. It also builds an info text with the current,
 * voltage, resistance, power and the light sensor's reading. initPoints sets the arrow positions
 * and color, and initTextures loads the arrow texture. Both must run before drawing, and
 * initPoints must also run before getModifiablePoints, or the unset fields throw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.PhotoResistorModel;
import com.calvadex.circuitsimulator.model.circuit.ResistorModel;

import java.util.List;

public final class PhotoResistorRenderer extends ResistorElement {
    private final PhotoResistorModel model;
    private TextureRegion effectTexture;
    private RgbaColor arrowsColor;
    /**
     * Arrow centers at fixed offsets from the model center, set in initPoints; getModifiablePoints
     * adds them after the base points.
     */
    private Point arrowCenter1;
    private Point arrowCenter2;

    public PhotoResistorRenderer(PhotoResistorModel model) {
        super(model);

        this.model = model;
    }

    /**
     * Builds the text in the shared stringBuilder, which is cleared first so earlier text does not
     * carry over.
     */
    @Override
    public String getInfo() {
        clearStringBuilder();

        resourceResolver.getClass();
        model.getClass();

        ComponentInfo.appendHeader(resourceResolver, ComponentType.PHOTO_RESISTOR, this.stringBuilder,
                "\n", "I = ");
        this.stringBuilder.append(SiFormatting.formatSiAlt("A", this.model.getCurrent()));
        this.stringBuilder.append("\n");

        this.stringBuilder.append("Vd = ");
        this.stringBuilder.append(SiFormatting.formatSiAlt("V", this.model.getVoltageDiff()));
        this.stringBuilder.append("\n");

        this.stringBuilder.append("R = ");
        ComponentInfo.appendValue(this.model.resistance, "\u03a9", this.stringBuilder, "\n");
        this.stringBuilder.append("P = ").append(SiFormatting.formatAuto("W", this.model.getPower()))
                .append("\n");
        // The light level is the first value of the light sensor source cast to int, so 123.7
        // shows as 123 lx. An empty value array makes ArraysKt.first throw.
        this.stringBuilder.append("L = ")
                .append((int) kotlin.collections.ArraysKt.first(((LauncherSaveController) this.resourceResolver).registry.getSensorSource(SensorType.LIGHT).values))
                .append(" lx");

        return this.stringBuilder.toString();
    }

    @Override
    public List<Point> getModifiablePoints() {
        List<Point> modifiablePoints = super.getModifiablePoints();

        Point point = this.arrowCenter1;
        if (point == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrowCenter1");
            throw null;
        }
        modifiablePoints.add(point);

        Point point2 = this.arrowCenter2;
        if (point2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrowCenter2");
            throw null;
        }
        modifiablePoints.add(point2);

        return modifiablePoints;
    }

    @Override
    public void initPoints() {
        super.initPoints();

        this.arrowsColor = RgbaColor.YELLOW.copy();

        Point vector2 = this.getModelCenter().copy();
        // The two arrow centers sit at offsets (-35, -36) and (-34, -58) from the model center.
        vector2.add(-35.0f, -36.0f);
        this.arrowCenter1 = vector2;

        Point copy = this.getModelCenter().copy();
        copy.add(-34.0f, -58.0f);
        this.arrowCenter2 = copy;
    }

    @Override
    public void initTextures(TextureContext textureContext) {
        textureContext.getClass();
        super.initTextures(textureContext);

        this.effectTexture = textureContext.getRegion("arrow");
    }

    @Override
    public void pipelineDrawEffect(CanvasRenderer drawable) {
        drawable.getClass();

        // Opacity tracks resistance relative to its maximum, clamped to 0.1..1. For example, 2 kΩ
        // of 10 kΩ gives 0.2, while 0.5 kΩ gives 0.05 and is raised to 0.1, so the arrows stay
        // faintly visible.
        double alpha = MathUtils.clamp(
                this.model.resistance / this.model.maxResistance,
                0.1, 1.0
        );

        RgbaColor color2 = this.arrowsColor;
        if (color2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrowsColor");
            throw null;
        }
        color2.alpha = (float) alpha;

        // The batch color is saved here and restored at the end, so later draws are not tinted by
        // the arrows.
        this.tmpColor.assign(((CanvasRenderer) drawable).color);

        RgbaColor color3 = this.arrowsColor;
        if (color3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("arrowsColor");
            throw null;
        }
        ((CanvasRenderer)drawable).setColor(color3);
        TextureRegion textureRegion = this.effectTexture;
        if (textureRegion == null) {
            Intrinsics.throwUninitializedPropertyAccessException("effectTexture");
            throw null;
        }
        Point vector2 = this.arrowCenter1;
        if (null == vector2) {
            Intrinsics.throwUninitializedPropertyAccessException("arrowCenter1");
            throw null;
        }
        ((CanvasRenderer)drawable).draw(
                textureRegion,
                vector2.x - 16.0f,
                vector2.y - 16.0f,
                16.0f, 16.0f, 32.0f, 32.0f, 1.0f, 1.0f,
                ((ResistorModel) this.mModel).rotation - 180.0f);

        TextureRegion textureRegion2 = this.effectTexture;
        if (textureRegion2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("effectTexture");
            throw null;
        }
        Point vector3 = this.arrowCenter2;
        if (null == vector3) {
            Intrinsics.throwUninitializedPropertyAccessException("arrowCenter2");
            throw null;
        }
        ((CanvasRenderer)drawable).draw(textureRegion2, vector3.x - 16.0f,
                vector3.y - 16.0f,
                16.0f, 16.0f, 32.0f, 32.0f, 1.0f, 1.0f, ((ResistorModel) this.mModel).rotation - 180.0f);

        ((CanvasRenderer)drawable).setColor(this.tmpColor);
    }
}
