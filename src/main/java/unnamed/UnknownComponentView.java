/*
 * Draws a placeholder for a circuit component of unknown type: a square crossed by an X, with a
 * label centered below it. initTextures loads the font and the label text and measures it, and
 * initPoints builds the square and cross around the model center. The two pipeline draw methods
 * read those results, so both init methods must run before drawing. The placeholder cannot be
 * dragged or rotated, and its info text is the label.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.UnknownModel;

import java.util.ArrayList;
import java.util.List;

public final class UnknownComponentView extends CircuitComponent {
    /**
     * Square corners at offsets (-32,-32), (32,-32), (32,32), (-32,32) from the center, stored in
     * edge order so consecutive points form the sides.
     */
    private List<Point> outline;
    /**
     * Two diagonal segments stored as point pairs, indices 0 to 1 and 2 to 3.
     */
    private List<Point> symbol;
    private String unknownMessage = "";
    private TextFont font;
    /**
     * Label size in whole units, truncated from the glyph layout's float measurements.
     */
    private int unknownMessageWidth;
    private int unknownMessageHeight;

    public UnknownComponentView(UnknownModel model) {
        super(model);
    }

    private void computeTextSize() {
        glyphLayout.setText(font, unknownMessage);
        unknownMessageWidth = (int)glyphLayout.width;
        unknownMessageHeight = (int)glyphLayout.height;
    }

    @Override
    public void initTextures(TextureContext textureContext) {
        super.initTextures(textureContext);
        TextFont font = textureContext.getFont("labels_font.otf");
        this.font = font;
        unknownMessage = ResourceResolver.getComponentName(resourceResolver, ComponentType.UNKNOWN);
        computeTextSize();
    }

    @Override
    public void initPoints() {
        outline = new ArrayList<>();
        Point topLeft = getModelCenter().copy();
        topLeft.add(-32.0F, -32.0F);
        outline.add(topLeft);
        Point topRight = getModelCenter().copy();
        topRight.add(32.0F, -32.0F);
        outline.add(topRight);
        Point bottomRight = getModelCenter().copy();
        bottomRight.add(32.0F, 32.0F);
        outline.add(bottomRight);
        Point bottomLeft = getModelCenter().copy();
        bottomLeft.add(-32.0F, 32.0F);
        outline.add(bottomLeft);

        symbol = new ArrayList<>();
        Point firstStart = getModelCenter().copy();
        firstStart.add(-32.0F, 32.0F);
        symbol.add(firstStart);
        Point firstEnd = getModelCenter().copy();
        firstEnd.add(32.0F, -32.0F);
        symbol.add(firstEnd);
        Point secondStart = getModelCenter().copy();
        secondStart.add(-32.0F, -32.0F);
        symbol.add(secondStart);
        Point secondEnd = getModelCenter().copy();
        secondEnd.add(32.0F, 32.0F);
        symbol.add(secondEnd);
    }

    @Override
    public void pipelineDrawEffect(CanvasRenderer drawContext) {
        // Integer halving of the width centers the text horizontally, so a width of 45 gives an
        // offset of 22; the label sits 96 units from the center on y.
        float x = getModelCenter().x - unknownMessageWidth / 2;
        float y = getModelCenter().y + 96;
        font.setColor(RgbaColor.WHITE);
        font.draw(drawContext, unknownMessage, x, y);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        // The closing edge from 3 back to 0 completes the square, and the last two lines draw the
        // X.
        setVoltageColor(painter, RgbaColor.SCARLET);
        painter.drawLine(outline.get(0), outline.get(1));
        painter.drawLine(outline.get(1), outline.get(2));
        painter.drawLine(outline.get(2), outline.get(3));
        painter.drawLine(outline.get(3), outline.get(0));
        painter.drawLine(symbol.get(0), symbol.get(1));
        painter.drawLine(symbol.get(2), symbol.get(3));
    }

    @Override
    public String getInfo() {
        return unknownMessage;
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Returns a new list of eight points, outline first then symbol, holding the same Point
        // objects that the draw methods use.
        List<Point> points = new ArrayList<>();
        points.addAll(outline);
        points.addAll(symbol);
        return points;
    }

    @Override
    public boolean canDrag() {
        return false;
    }

    @Override
    public boolean canRotate() {
        return false;
    }
}
