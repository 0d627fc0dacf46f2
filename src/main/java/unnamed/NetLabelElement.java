/*
 * Draws a net label: a lead from the single terminal to a five-point outline whose right-hand box
 * encloses the label text. The geometry depends on the measured text size, so rebuild runs
 * whenever textures are set up or a string attribute changes. It measures the text, then lays out
 * points, applies the flip and recomputes bounds, in that order. Width and centre are taken from
 * the horizontal extent of the outline plus the terminal, and the draw methods read the same shape
 * and textAnchor.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.NetLabelModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class NetLabelElement
        extends CircuitComponent {

    /**
     * Measured by glyphLayout in rebuild; stays 0 until a label font exists.
     */
    private float textHeight;
    private float textWidth;

    /**
     * Five outline points from initPoints; maxX, minX and the draw methods need initPoints to have
     * run first.
     */
    private List<Point> shape;
    private Point textAnchor;

    public NetLabelElement(NetLabelModel v) {
        super(v);
    }

    /**
     * Includes the terminal x as well as the outline, so the lead counts toward the extent; an
     * empty shape throws NoSuchElementException.
     */
    private float maxX() {
        float a = ((NetLabelModel) this.getModel()).terminals[0].position.x;
        Iterator<Point> iterator = this.shape.iterator();
        if (iterator.hasNext()) {
            float b = iterator.next().x;
            while (iterator.hasNext()) {
                b = Math.max(b, iterator.next().x);
            }
            return Math.max(a, b);
        }
        throw new NoSuchElementException();
    }

    private float minX() {
        float a = ((NetLabelModel) this.getModel()).terminals[0].position.x;
        Iterator<Point> iterator = this.shape.iterator();
        if (iterator.hasNext()) {
            float b = iterator.next().x;
            while (iterator.hasNext()) {
                b = Math.min(b, iterator.next().x);
            }
            return Math.min(a, b);
        }
        throw new NoSuchElementException();
    }

    /**
     * Text is measured before initPoints because the box size is derived from textWidth and
     * textHeight.
     */
    private void rebuild() {
        if (this.labelFont != null) {
            this.glyphLayout.setText(this.labelFont,
                    ((NetLabelModel) this.mModel).getLabel());
            this.textWidth = this.glyphLayout.width;
            this.textHeight = this.glyphLayout.height;
        }
        this.initPoints();
        this.initFlip();
        this.calculateBounding();
    }

    @Override
    public boolean canFlip() {
        return true;
    }

    @Override
    public boolean canRotate() {
        return false;
    }

    @Override
    public void flip() {
        super.flip();
        this.calculateBounding();
    }

    @Override
    public int getBoundingCenterX() {
        // Midpoint of the extent, truncated toward zero by the int cast.
        return (int) ((this.minX() + this.maxX()) / 2);
    }

    @Override
    public int getCollideHeight() {
        return 32;
    }

    @Override
    public int getCollideWidth() {
        return this.getWidth();
    }

    @Override
    public int getHeight() {
        return 32;
    }

    @Override
    public String getInfo() {
        // Builds four lines: component name, label, voltage at terminal 0, then current.
        this.clearStringBuilder();

        this.stringBuilder.append(ResourceResolver.getComponentName(this.resourceResolver,
                ComponentType.NET_LABEL)).append("\n");
        this.stringBuilder.append(((NetLabelModel) this.mModel).getLabel()).append("\n");

        this.stringBuilder.append("V = ").append(SiFormatting.formatSiAlt(
                "V",
                ((NetLabelModel) this.mModel).getVoltage(0))).append("\n");
        this.stringBuilder.append("I = ").append(SiFormatting.formatSiAlt(
                "A",
                ((NetLabelModel) this.mModel).getCurrent()));

        return this.stringBuilder.toString();
    }

    @Override
    public List<Point> getModifiablePoints() {
        // A new list, but it holds the same Point objects as shape and textAnchor.
        List<Point> points = new ArrayList<>();
        points.addAll(this.shape);
        points.add(this.textAnchor);
        return points;
    }

    @Override
    public int getScopeHeight() {
        return 64;
    }

    @Override
    public int getScopeWidth() {
        return this.getWidth();
    }

    @Override
    public int getWidth() {
        return (int) (this.maxX() - this.minX());
    }

    @Override
    public void initPoints() {
        super.initPoints();

        // Example: textHeight 12 gives pad 11.3333335, the half-height of the box.
        float pad = this.textHeight / 2f + 5.3333335f;

        // the outline starts left of the center, then encloses the label text in a box
        Point p0 = this.getModelCenter().copy();
        p0.add(-16f, 0f);

        float x1 = p0.x + pad;
        // Example: with centre (0,0), p0 is (-16,0), x1 is -4.6666665, and textWidth 40 gives x2 =
        // 40 + 3.3333335 + 8 = 51.3333335; text narrower than 16 still gets a box 16 wide plus 8
        // margin on each side.
        float x2 = Math.max(this.textWidth, 16f) + (x1 + 8f) + 8f;

        float centerY = this.getModelCenter().y;

        Point p1 = new Point(x1, centerY + pad);
        Point p2 = new Point(x2, centerY + pad);
        Point p3 = new Point(x2, centerY - pad);
        Point p4 = new Point(x1, centerY - pad);

        this.shape = CollectionsKt.listOf(p0, p1, p2, p3, p4);

        // Midpoint of the box, 23.3333335 in the example, so the text is centred horizontally.
        this.textAnchor = new Point(
                (x1 + x2) / 2f,
                centerY);
    }

    @Override
    public void initTextures(TextureContext context) {
        super.initTextures(context);

        this.rebuild();
    }

    @Override
    public void onAttributeChanged(ModelAttribute attr) {
        super.onAttributeChanged(attr);

        // Only string attributes trigger a rebuild, since those can change the label width.
        if (attr instanceof StringAttribute) {
            this.rebuild();
        }
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer context) {
        Point start = ((NetLabelModel) this.getModel()).terminals[0].position;

        // Current is animated along the lead from the terminal to the first outline point.
        this.drawCurrent(
                context,
                start,
                this.shape.get(0),
                ((NetLabelModel) this.mModel).getCurrent(),
                this.mCurrentCount);
    }

    @Override
    public void pipelineDrawEffect(CanvasRenderer context) {
        this.labelFont.setColor(this.isSelected() ? this.theme.getSelectionColor() : this.theme.getFontColor());
        // Text starts half its width left of the anchor, with its y at the centre plus half its
        // height.
        this.labelFont.draw(context,
                ((NetLabelModel) this.mModel).getLabel(),
                this.textAnchor.x - this.textWidth / 2f,
                this.getModelCenter().y + this.textHeight / 2f);
    }


    @Override
    public void pipelineDrawOutline(Painter painter) {
        // The lead takes the voltage colour of terminal 0, while the outline uses the theme's
        // switch colour.
        this.setVoltageColor(painter,
                ((NetLabelModel) this.mModel).getVoltage(0));
        painter.drawLine(((NetLabelModel) this.getModel()).terminals[0].position,
                this.shape.get(0));


        this.setVoltageColor(painter,
                this.theme.getSwitchColor());

        // The modulo wraps the last segment from p4 back to p0, closing the outline.
        for (int i = 0, l = this.shape.size(); i < l; ++i) {
            painter.drawLine(this.shape.get(i),
                    this.shape.get((i + 1) % (this.shape.size())));
        }

    }
}
