/*
 * Draws a placeholder for a ForbiddenModel: a square frame with a cross through it around the
 * model center, plus two centred text lines. The component can be neither rotated nor dragged.
 * initPoints must run before getModifiablePoints or pipelineDrawOutline, because both read outline
 * and symbol. initTextures loads the font and both strings and measures them, so it must run
 * before pipelineDrawEffect, which uses the font and the stored sizes.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.mask.ForbiddenModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ForbiddenComponent extends CircuitComponent {

    /**
     * Stays null until initTextures runs.
     */
    private TextFont font;

    private String unknownMessage = "";
    private String componentText = "";

    /**
     * Pixel sizes, truncated to int, filled in by computeTextSize.
     */
    private int unknownMessageWidth, unknownMessageHeight, componentMessageWidth, componentMessageHeight;

    private List<Point> outline, symbol;

    public ForbiddenComponent(ForbiddenModel model) {
        super(model);
    }

    /**
     * The inherited glyphLayout is reused for both strings, so each width and height must be read
     * before the next setText overwrites them.
     */
    private void computeTextSize() {
        glyphLayout.setText(font, unknownMessage);

        unknownMessageWidth = (int) glyphLayout.width;
        unknownMessageHeight = (int) glyphLayout.height;

        glyphLayout.setText(font, componentText);

        componentMessageWidth = (int) glyphLayout.width;
        componentMessageHeight = (int) glyphLayout.height;
    }

    @Override
    public String getInfo() {
        // Before initTextures both strings are empty, so the result is a single space.
        return unknownMessage + " " + componentText;
    }

    @Override
    public boolean canRotate() {
        return false;
    }

    @Override
    public boolean canDrag() {
        return false;
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Returns a new list of eight points, outline first and then symbol. The list is new but
        // the Point objects are the component's own, so moving them moves the drawn shape.
        final var points = new ArrayList<Point>();

        points.addAll(outline);
        points.addAll(symbol);

        return points;
    }

    @Override
    public void initPoints() {
        // Square frame around the model center
        outline = new ArrayList<>();

        Point outlineTopLeft = getModelCenter().copy();
        outlineTopLeft.translate(-32, -32);
        outline.add(outlineTopLeft);
        Point outlineTopRight = getModelCenter().copy();
        outlineTopRight.translate(32, -32);
        outline.add(outlineTopRight);
        Point outlineBottomRight = getModelCenter().copy();
        outlineBottomRight.translate(32, 32);
        outline.add(outlineBottomRight);
        Point outlineBottomLeft = getModelCenter().copy();
        outlineBottomLeft.translate(-32, 32);
        outline.add(outlineBottomLeft);

        // End points of the two diagonals that form the cross
        symbol = new ArrayList<>();

        // The cross endpoints lie on the frame's corners but are separate copies, so they can be
        // moved independently of the outline points.
        Point symbolFirstStart = getModelCenter().copy();
        symbolFirstStart.translate(-32, 32);
        symbol.add(symbolFirstStart);
        Point symbolFirstEnd = getModelCenter().copy();
        symbolFirstEnd.translate(32, -32);
        symbol.add(symbolFirstEnd);
        Point symbolSecondStart = getModelCenter().copy();
        symbolSecondStart.translate(-32, -32);
        symbol.add(symbolSecondStart);
        Point symbolSecondEnd = getModelCenter().copy();
        symbolSecondEnd.translate(32, 32);
        symbol.add(symbolSecondEnd);
    }

    @Override
    public void initTextures(TextureContext textures) {
        super.initTextures(textures);

        font = textures.getFont("labels_font.otf");
        // The first line is the generic name of the FORBIDDEN component type; the second is the
        // name of the model's forbidden type.
        unknownMessage = ResourceResolver.getComponentName(resourceResolver, ComponentType.FORBIDDEN);

        // Locale.ROOT keeps the upper-casing the same whatever the device locale is.
        final var relTypeValueString = resourceResolver.getComponentName(((ForbiddenModel) getModel()).getForbiddenType(), null);
        componentText = relTypeValueString.toUpperCase(Locale.ROOT);

        // Must come after both strings are assigned, since it measures their current values.
        computeTextSize();
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        setVoltageColor(painter, RgbaColor.VIOLET);

        // The four segments close the loop 0-1-2-3-0; symbol pairs 0-1 and 2-3 each draw one
        // diagonal.
        painter.drawLine(outline.get(0), outline.get(1));
        painter.drawLine(outline.get(1), outline.get(2));
        painter.drawLine(outline.get(2), outline.get(3));
        painter.drawLine(outline.get(3), outline.get(0));

        painter.drawLine(symbol.get(0), symbol.get(1));
        painter.drawLine(symbol.get(2), symbol.get(3));
    }

    @Override
    public void pipelineDrawEffect(CanvasRenderer drawContext) {
        // Centres each line by subtracting half its width, using integer division. A width of 81
        // gives an offset of 40.
        final var unknownMessageX = getModelCenter().x - unknownMessageWidth / 2;
        final var unknownMessageY = getModelCenter().y + 96;

        final var componentMessageX = getModelCenter().x - componentMessageWidth / 2;
        // The second line is offset from the first by 1.5 times its own height; a height of 20
        // places it 30 units away.
        final var componentMessageY = unknownMessageY - (1.5F * componentMessageHeight);

        font.setColor(RgbaColor.WHITE);
        font.draw(drawContext, unknownMessage, unknownMessageX, unknownMessageY);
        font.draw(drawContext, componentText, componentMessageX, componentMessageY);
    }

    @Override
    public int getLabelX(int labelWidth) {
        // Centres the label horizontally on the model center.
        return (int) (getModelCenter().x - labelWidth / 2F);
    }

    @Override
    public int getLabelY(int labelHeight) {
        // Places the label 64 units from the center's y coordinate, which is the frame's half size
        // of 32 doubled.
        return (int) (getModelCenter().y - 64);
    }
}
