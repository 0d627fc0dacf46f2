/*
 * Provides the base renderer for one circuit element, linked both ways to a circuit model that
 * holds its center, rotation, flip flag, label and terminals. The constructor builds the geometry:
 * it creates points, applies the stored rotation and flip, then derives the touch, collide, scope
 * and tooltip rectangles around the model center. Drawing is split by layer into body and labels,
 * terminals, junction dots and moving current dots, with hooks a subclass can override. Move,
 * rotate and flip change the terminals, the shape points and the rectangles together so that hit
 * tests stay aligned with what is drawn. initTextures must run before any draw call.
 */
package unnamed;

import kotlin.Pair;

import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Disposable;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentTypeKt;
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;
import com.calvadex.circuitsimulator.model.circuit.WireModel;

import java.util.Collections;
import java.util.List;

/**
 * Subclasses supply geometry through the point lists and the size getters, and extend drawing
 * through the pipelineDraw hooks; every cast to BaseCircuitModel assumes the model is of that
 * type.
 */
public abstract class CircuitComponent implements Disposable {

    /**
     * Any current whose absolute value is below this draws no dots in drawCurrent.
     */
    protected static final double CURRENT_EPSILON = 1e-13;
    /**
     * Sentinel held in mSelectedTerminal when no terminal index is selected;
     * selectTerminal(Terminal) falls back to it when no terminal matches.
     */
    public static final int INVALID_TERMINAL = -1;

    /**
     * Static, so one setting applies to every component: currentMult scales dot speed in
     * updateDotCount and starts at 0.0, which leaves dots still until it is set; voltageRange is
     * passed to the theme to map voltages to colors.
     */
    public static double currentMult, powerMult, voltageRange = 5;
    /**
     * Inset in pixels between the expanded tooltip border and its text, added on both sides of
     * each dimension.
     */
    private static final int TOOLTIP_PADDING = 20;

    private StretchPatch scopeTexture;
    private TextureRegion currentTexture;
    private TextureRegion junctionTexture;
    private StretchPatch overlapTexture;
    protected TextureRegion terminalTexture;
    private StretchPatch labelPatch;
    private StretchPatch valuePatch;
    private StretchPatch tooltipPatch;
    private StretchPatch tooltipBigPatch;
    private TextureRegion tooltipThumbnailTexture;
    protected TextFont labelFont;

    /**
     * Shared scratch layout for measuring label, value and tooltip text; each setText overwrites
     * the previous measurement, so width and height are read right after it.
     */
    protected GlyphLayout glyphLayout = new GlyphLayout();

    protected Theme theme = Theme.DARK;

    /**
     * Scratch color that holds the renderer's color during a temporary color change so it can be
     * restored afterwards.
     */
    protected RgbaColor tmpColor = new RgbaColor();
    protected Model mModel;
    /**
     * Running dot offset, advanced by updateCurrent and read by drawCurrent to place the current
     * dots.
     */
    protected double mCurrentCount;
    /**
     * Hit area for contains(), sized by getWidth and getHeight; collideRectangle uses the collide
     * sizes and anchors the overlap frame and the tooltip; calculateBounding rebuilds all of them.
     */
    private Rectangle touchRectangle;
    private Rectangle collideRectangle;
    private Rectangle scopeRectangle;
    private Rectangle tooltipRectangle;
    /**
     * Set each time the name or value label is drawn and read by containsValue, so hit tests match
     * the last drawn text; before the first draw they are empty rectangles.
     */
    protected Rectangle nameLabelRectangle;
    protected Rectangle valueLabelRectangle;
    private boolean mIsSelected;
    private boolean mIsOverlapped;
    private boolean mShowCurrent = true;
    private boolean mShowVoltage = true;
    private boolean isRunning = true;
    protected boolean showLabel;
    protected boolean showColors;
    protected boolean showValue;
    protected boolean iecSymbol = false;
    private boolean showTerminals;
    private boolean tooltipExpanded;
    /**
     * Index into the model's terminals, or INVALID_TERMINAL; the selected terminal gets a
     * highlight ring and no junction dot.
     */
    private int mSelectedTerminal = INVALID_TERMINAL;
    /**
     * Type abbreviation taken from the model type; when no label is set, the name shown is this
     * plus the ordinal, and an empty value disables name labels.
     */
    private String shortcut;
    protected StringBuilder stringBuilder = new StringBuilder();
    private RgbaColor selectedTerminalColor;
    private RgbaColor observeColor;
    private Callback valueClickListener = null;
    private ModelAttribute labelAttribute;
    protected ResourceResolver resourceResolver;

    /**
     * Order matters: points are created first, then rotated by the stored rotation, then mirrored
     * if flipped, and only then are the rectangles computed around the model center; last, the
     * model receives a back-reference that dispose clears.
     */
    public CircuitComponent(Model mModel) {
        this.mModel = mModel;
        // The ring color is built from ROYAL.copy() before its alpha is set to 0.6 for a
        // translucent selection ring.
        selectedTerminalColor = RgbaColor.ROYAL.copy();
        selectedTerminalColor.alpha = .6f;
        shortcut = ComponentTypeKt.getShortcut(((BaseCircuitModel) mModel).getType());
        initPoints();
        initPointsRotation();
        initFlip();
        calculateBounding();
        labelAttribute = initLabelAttribute();
        ((BaseCircuitModel) mModel).component = this;
    }

    /**
     * Mirrors the modifiable points about the center, passing the stored rotation to the geometry
     * helper; unflipped models are left as they are.
     */
    public void initFlip() {
        if (((BaseCircuitModel) mModel).flipped)
            Geometry.flipPointsByCenter(getModelCenter(), ((BaseCircuitModel) mModel).rotation, getModifiablePoints());
    }

    /**
     * Hook that names which model attribute is shown as the value label; the default null means no
     * value is drawn and containsValue never matches the value box.
     */
    public ModelAttribute initLabelAttribute() {
        return null;
    }

    public void initPoints() {
    }

    /**
     * Applies the stored rotation to the points built by initPoints; a rotation of 0 leaves them
     * as created.
     */
    public void initPointsRotation() {
        if (((BaseCircuitModel) mModel).rotation != 0)
            rotatePointsBy(((BaseCircuitModel) mModel).rotation);
    }

    /**
     * Every patch, region and the label font used by the draw methods is assigned only here, so
     * this must run before drawing.
     */
    public void initTextures(TextureContext textures) {
        overlapTexture = textures.getPatch("overlap");
        scopeTexture = textures.getPatch("scopePreview");
        labelPatch = textures.getPatch("label");
        valuePatch = textures.getPatch("value");
        tooltipPatch = textures.getPatch("tooltipBorder");
        currentTexture = textures.getRegion("current_circle");
        terminalTexture = textures.getRegion("terminal_circle");
        junctionTexture = textures.getRegion("junction_circle");

        tooltipThumbnailTexture = textures.getRegion("tooltipThumbnail");
        tooltipBigPatch = textures.getPatch("tooltipPatch");

        labelFont = textures.getFont("labels_font.otf");
    }

    /**
     * Selection overrides voltage; with voltage display off, the color for 0 is used, so the
     * element still follows the theme and the shared voltageRange.
     */
    public RgbaColor getVoltageColor(double v) {
        if (mIsSelected) return theme.getSelectionColor();
        return theme.getVoltageColor(mShowVoltage ? v : 0, voltageRange);
    }

    /**
     * Only the OUTLINE layer draws here, in light gray unless the component is selected.
     */
    public final void draw(Painter painter, DrawLayer layer) {
        if (layer == DrawLayer.OUTLINE) {
            setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
            pipelineDrawOutline(painter);
        }
    }

    public void draw(Painter painter, CanvasRenderer canvas, TextFont font) {
    }

    /**
     * Draws the part of this component that belongs to the given layer.
     */
    public void draw(CanvasRenderer drawContext, DrawLayer layer) {
        // layers by ordinal: body and labels, terminals, junctions, current
        switch (layer.ordinal()) {
            // The overlap frame extends 8 pixels beyond the collide rectangle on each side, so a
            // 64 by 128 area gets an 80 by 144 frame.
            case 0: {
                if (mIsOverlapped)
                    overlapTexture.draw(drawContext, collideRectangle.x - 8, collideRectangle.y - 8, collideRectangle.width + 16, collideRectangle.height + 16);
                // The scope preview is skipped when the scope rectangle is under 32 in either
                // dimension; the renderer color is saved and restored around it so the observe
                // tint does not spread to later drawing.
                if (observeColor != null && scopeRectangle.width >= 32 && scopeRectangle.height >= 32) {
                    tmpColor.assign(((CanvasRenderer) drawContext).color);

                    ((CanvasRenderer) drawContext).setColor(observeColor);
                    pipelineDrawScopePreview(drawContext);
                    ((CanvasRenderer) drawContext).setColor(tmpColor);
                }
                // The tooltip needs both the tooltip setting and non-empty tooltip text, the same
                // test that containsTooltip applies.
                boolean showTooltip = mModel.isTooltipEnabled() && !((BaseCircuitModel) mModel).tooltip.isEmpty();

                if (showTooltip)
                    tooltipPatch.draw(drawContext, collideRectangle.x, collideRectangle.y, collideRectangle.width, collideRectangle.height);
                if (showLabel && canShowLabel())
                    pipelineDrawLabel(drawContext, labelFont);
                // forceShowValue lets a subclass draw its value even when values are turned off;
                // the value appears only if the model returns an attribute for labelAttribute.
                if ((showValue && canShowValue()) || forceShowValue()) {
                    ModelAttribute sw = labelAttribute == null ? null : mModel.getAttribute(labelAttribute);
                    if (sw != null) pipelineDrawValue(drawContext, labelFont, sw);
                }

                // Subclass effects draw after the labels and before the tooltip, so the tooltip
                // ends up on top of them.
                pipelineDrawEffect(drawContext);

                // An expanded tooltip draws its text in the light theme's font color, placed near
                // the top edge inside the padding; a collapsed one shows only the thumbnail image.
                if (showTooltip) if (tooltipExpanded) {
                    tooltipBigPatch.draw(drawContext, tooltipRectangle.x, tooltipRectangle.y,
                            tooltipRectangle.width, tooltipRectangle.height);
                    labelFont.setColor(Theme.LIGHT.getFontColor());
                    labelFont.draw(drawContext, ((BaseCircuitModel) mModel).tooltip,
                            tooltipRectangle.x + TOOLTIP_PADDING,
                            tooltipRectangle.y + tooltipRectangle.height - TOOLTIP_PADDING + 4);
                } else {
                    ((CanvasRenderer) drawContext).draw(tooltipThumbnailTexture, tooltipRectangle.x, tooltipRectangle.y,
                            tooltipRectangle.width, tooltipRectangle.height);
                }
                break;
            }
            case 1:
                pipelineDrawTerminal(drawContext);
                break;
            case 2:
                pipelineDrawJunction(drawContext);
                break;
            case 3:
                // Dots advance only while the simulation runs and current display is on, so
                // pausing freezes them in place.
                if (isRunning && mShowCurrent) {
                    updateCurrent();
                    pipelineDrawCurrent(drawContext);
                }
                break;
        }
    }

    public void pipelineDrawCurrent(CanvasRenderer drawContext) {
        drawCurrent(drawContext);
    }

    /**
     * A terminal is drawn when all terminals are shown, when canShowTerminal allows it (by
     * default, when it is unconnected), or when it is the selected one.
     */
    public void pipelineDrawTerminal(CanvasRenderer drawContext) {
        for (int i = 0; i != mModel.getTerminalCount(); i++) {
            Terminal terminal = mModel.getTerminal(i);
            boolean selected = false;
            if (i == mSelectedTerminal) {
                /*
                 * This terminal is selected.
                 */
                selected = true;
            }
            if (showTerminals || canShowTerminal(terminal) || selected)
                drawTerminal(drawContext, terminal, selected);
        }
    }

    /**
     * Positions are truncated to ints and each texture is centered by offsetting half its size: an
     * 8 pixel dot, plus a 24 pixel translucent ring when selected.
     */
    public void drawTerminal(CanvasRenderer drawContext, Terminal terminal, boolean selected) {
        int pointX = (int) terminal.position.x;
        int pointY = (int) terminal.position.y;

        // The renderer color is saved here and restored at the end, so the caller keeps its color.
        tmpColor.assign(((CanvasRenderer) drawContext).color);

        Theme theme = this.theme;

        if (selected) {
            ((CanvasRenderer) drawContext).setColor(theme.getTerminalColor());
            ((CanvasRenderer) drawContext).draw(terminalTexture, pointX - 4, pointY - 4, 8, 8);

            ((CanvasRenderer) drawContext).setColor(selectedTerminalColor);
            ((CanvasRenderer) drawContext).draw(terminalTexture, pointX - 12, pointY - 12, 24, 24);
        } else {
            ((CanvasRenderer) drawContext).setColor(theme.getTerminalColor());
            ((CanvasRenderer) drawContext).draw(terminalTexture, pointX - 4, pointY - 4, 8, 8);
        }
        ((CanvasRenderer) drawContext).setColor(tmpColor);
    }

    /**
     * Junction dots mark connected terminals in place of terminal circles; they are skipped for
     * the selected terminal, when all terminals are shown, or when the terminal hides its
     * junction, and they take that terminal's voltage color.
     */
    public void pipelineDrawJunction(CanvasRenderer drawContext) {
        for (int i = 0; i != mModel.getTerminalCount(); i++) {
            Terminal terminal = mModel.getTerminal(i);
            if (i != mSelectedTerminal && !showTerminals && terminal.connected && !terminal.junctionHidden) {
                int pointX = (int) terminal.position.x;
                int pointY = (int) terminal.position.y;

                tmpColor.assign(((CanvasRenderer) drawContext).color);

                ((CanvasRenderer) drawContext).setColor(getVoltageColor(terminal.voltage));
                ((CanvasRenderer) drawContext).draw(junctionTexture, pointX - 3, pointY - 3, 6, 6);
                ((CanvasRenderer) drawContext).setColor(tmpColor);
            }
        }
    }

    public void pipelineDrawEffect(CanvasRenderer drawContext) {
    }

    public boolean forceShowValue() {
        return false;
    }

    /**
     * Formats the attribute value with an SI prefix chosen automatically for its unit.
     */
    public String formatLabelValue(ModelAttribute name) {
        return SiFormatting.formatAuto(name.unit, name.value);
    }

    @Deprecated
    public void drawTerminal(Painter painter, int pointX, int pointY, boolean selected) {
    }

    public void reset() {
        mModel.reset();
    }

    public void flip() {
        ((BaseCircuitModel) mModel).flipped = !((BaseCircuitModel) mModel).flipped;
        ((BaseCircuitModel) mModel).notifyChanged(true);
        // The flag is toggled first, and the points are then mirrored about the center using the
        // current rotation, as in initFlip; the terminals follow them.
        Geometry.flipPointsByCenter(getModelCenter(), ((BaseCircuitModel) mModel).rotation, getModifiablePoints());
        // Each terminal position is wrapped in a one-element list so the same list-based helper
        // mirrors it about the center.
        for (Terminal terminal : ((BaseCircuitModel) mModel).terminals) {
            Geometry.flipPointsByCenter(getModelCenter(), ((BaseCircuitModel) mModel).rotation, Collections.singletonList(terminal.position));
        }
    }

    /**
     * Toggles the tooltip when the point lies on it.
     *
     * @return true if the tooltip was hit, false otherwise
     */
    public boolean containsTooltip(float pointX, float pointY) {
        // A hit both toggles between thumbnail and expanded box and recomputes the rectangle, so
        // the next hit test uses the new size.
        if (mModel.isTooltipEnabled() && !((BaseCircuitModel) mModel).tooltip.isEmpty() && tooltipRectangle.contains(pointX, pointY)) {
            tooltipExpanded = !tooltipExpanded;
            updateTooltipRectangle();
            return true;
        }
        return false;
    }

    /**
     * The value box is tested first, so where it overlaps the name box the value wins; a value hit
     * returns a clone whose value field is set from the model's attribute.
     */
    public ModelAttribute containsValue(float cx, float cy) {
        {
            float l = valueLabelRectangle.x;
            float t = valueLabelRectangle.y;
            float w = valueLabelRectangle.width;
            float h = valueLabelRectangle.height;
            // The stored y is the text's top, so the box spans from t - h up to t; with y 200 and
            // height 20, points with y from 180 to 200 hit.
            float b = t - h;
            if (showValue && l <= cx && l + w >= cx && b <= cy && b + h >= cy) {
                ModelAttribute r = labelAttribute == null ? null : mModel.getAttribute(labelAttribute);
                if (r != null) {
                    ModelAttribute clone = r.clone();
                    clone.value = r.value;
                    return clone;
                }
            }
        }
        {
            float l = nameLabelRectangle.x;
            float t = nameLabelRectangle.y;
            float w = nameLabelRectangle.width;
            float h = nameLabelRectangle.height;
            float b = t - h;
            // A name-label hit returns the model's first StringAttribute in list order, or null if
            // the model has none.
            if (showLabel && l <= cx && l + w >= cx && b <= cy && b + h >= cy) {
                for (ModelAttribute r : (List<ModelAttribute>) mModel.getAttributes()) {
                    if (r instanceof StringAttribute) {
                        return r;
                    }
                }
            }
        }
        return null;

    }

    /**
     * Hit testing uses only the touch rectangle, which moves with the component and is resized for
     * rotation.
     */
    public boolean contains(float x, float y) {
        return touchRectangle.contains(x, y);
    }

    /**
     * Dots are spaced 32 pixels apart from point toward point0, offset by count modulo 32, and a
     * negative remainder is shifted up by 32: count -5 puts the first dot at 27, so on a 100 pixel
     * segment dots fall at 27, 59 and 91, each a 6 pixel texture centered on its spot.
     */
    public final void drawCurrent(CanvasRenderer drawContext, Point point, Point point0, double current, double count) {
        if (Math.abs(current) < CURRENT_EPSILON) return;
        int dx = (int) (point0.x - point.x);
        int dy = (int) (point0.y - point.y);
        double dist = Math.sqrt(dx * dx + dy * dy);
        double dn = count % 32;
        for (dn = dn < 0 ? dn + 32 : dn; dn < dist; dn += 32) {
            int dotx = (int) (point.x + dx * dn / dist);
            int doty = (int) (point.y + dy * dn / dist);
            TextureRegion tex = currentTexture;
            ((CanvasRenderer) drawContext).draw(tex, dotx - 3, doty - 3, 6, 6);
        }
    }

    // returns the new count for the current to be drawn

    public final double updateDotCount(double speed, double count) {
        // Java applies * and % left to right here, so the step is (speed * currentMult) % 8, which
        // stays below 8 in size and keeps the sign of speed; speed 0.5 with currentMult 20 gives
        // 10 % 8 = 2.
        return count + speed * currentMult % 8;
    }

    /**
     * The model current is the speed, so its sign decides whether the count grows or shrinks and
     * which way the dots travel.
     */
    public void updateCurrent() {
        mCurrentCount = updateDotCount(mModel.getCurrent(), mCurrentCount);
    }

    /**
     * Draws dots between the first two terminals only; a component with fewer than two terminals
     * draws none.
     */
    public final void drawCurrent(CanvasRenderer drawContext) {
        if (mModel.getTerminalCount() > 1)
            drawCurrent(drawContext, mModel.getTerminal(0).position, mModel.getTerminal(1).position, mModel.getCurrent(), mCurrentCount);

    }

    public int getOrdinal() {
        return ((BaseCircuitModel) mModel).ordinal;
    }

    public void setOrdinal(int ordinal) {
        ((BaseCircuitModel) mModel).ordinal = ordinal;
    }

    public boolean isLocked() {
        return ((BaseCircuitModel) mModel).locked;
    }

    public void setLocked(boolean locked) {
        ((BaseCircuitModel) mModel).locked = locked;
    }

    public int getBoundingCenterX() {
        return (int) getModelCenter().x;
    }

    public int getBoundingCenterY() {
        return (int) getModelCenter().y;
    }

    /**
     * Default touch size is 64 wide by 96 high before rotation; subclasses override these to fit
     * their symbol.
     */
    public int getHeight() {
        return 96;
    }

    public int getWidth() {
        return 64;
    }

    /**
     * A collapsed tooltip has a fixed 52 pixel size, so only an expanded one needs resizing when
     * the tooltip text changes.
     */
    public void onAttributeChanged(ModelAttribute attribute) {
        if (attribute instanceof TooltipAttribute) {
            if (tooltipExpanded) updateTooltipRectangle();
        }
    }

    /**
     * Removes the back-reference that the constructor set on the model.
     */
    @Override
    public void dispose() {
        ((BaseCircuitModel) mModel).component = null;
    }

    public void setResourceResolver(ResourceResolver resourceResolver) {
        this.resourceResolver = resourceResolver;
    }

    public boolean canShowValue() {
        return true;
    }

    /**
     * Only push switches and groupable components can be toggled.
     */
    public boolean canToggle() {
        return this instanceof PushSwitchRenderer || this instanceof Groupable;
    }

    /**
     * A component type with no shortcut never draws a name label, even when a label text is set.
     */
    public boolean canShowLabel() {
        return !shortcut.isEmpty();
    }

    public boolean canRotate() {
        return true;
    }


    /**
     * Whether this component can be observed in the scope.
     */
    public boolean isScopeAvailable() {
        // Available only when the model reports at least one scope value.
        return !mModel.getScopeValues().isEmpty();
    }

    public boolean canDrag() {
        return true;
    }

    public boolean canCollide() {
        return true;
    }

    public boolean canEdit() {
        return !((BaseCircuitModel) getModel()).getAttributes().isEmpty();
    }

    public String getInfo() {
        // The base info is empty; the builder is cleared first, so anything appended to it starts
        // from an empty buffer.
        clearStringBuilder();
        return "";
    }

    public void clearStringBuilder() {
        stringBuilder.delete(0, stringBuilder.length());
    }

    /**
     * By default only unconnected terminals get terminal circles; connected ones get junction dots
     * instead.
     */
    public boolean canShowTerminal(Terminal terminal) {
        return !terminal.connected;
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public boolean equals(Object obj) {
        return mModel.equals(((CircuitComponent) obj).mModel);
    }

    @Override
    public int hashCode() {
        return mModel.hashCode();
    }

    public Point getModelCenter() {
        return ((BaseCircuitModel) mModel).center;
    }

    /**
     * Unrotated, the name sits left of the center with a 35.2 pixel gap (32 * 1.1): center x 100
     * and width 40 give 100 - 40 - 35.2 = 24.8, truncated to 24; rotated, it is centered, 100 - 20
     * = 80.
     */
    public int getLabelX(/* TextSize */ int labelLength) {
        if (isRotated())
            return (int) getModelCenter().x - labelLength / 2;
        return (int) (getModelCenter().x - labelLength - 32 * 1.1);
    }

    /**
     * Unrotated, adding half the height centers the text box (from y - h to y) on the center;
     * rotated, the text is offset from the center by its height plus 16.
     */
    public int getLabelY(/* TextSize */ int labelHeight) {
        if (isRotated())
            return (int) (getModelCenter().y - labelHeight - 16);
        return (int) getModelCenter().y + labelHeight / 2;
    }

    /**
     * Unrotated, the value starts 35.2 pixels right of the center, mirroring the name label on the
     * left; rotated, it is centered horizontally.
     */
    public int getValueLabelX(/* TextSize */ int valueLabelLength) {
        if (isRotated())
            return (int) getModelCenter().x - valueLabelLength / 2;
        return (int) (getModelCenter().x + 32 * 1.1);
    }

    /**
     * Rotated, the value is offset by its height plus 32 on the side of the center opposite the
     * rotated name label.
     */
    public int getValueLabelY(/* TextSize */ int valueLabelHeight) {
        if (isRotated())
            return (int) (getModelCenter().y + valueLabelHeight + 32);
        return (int) getModelCenter().y + valueLabelHeight / 2;
    }

    /**
     * Point lists default to empty; movePointsBy and rotatePointsBy fall back from the movable or
     * rotatable list to the modifiable list when the more specific one is empty.
     */
    public List<Point> getMovablePoints() {
        return Collections.emptyList();
    }

    public List<Point> getModifiablePoints() {
        return Collections.emptyList();
    }

    public List<Point> getRotatablePoints() {
        return Collections.emptyList();
    }

    /**
     * The collision area defaults to 64 by 128, taller than the 64 by 96 touch area.
     */
    public int getCollideHeight() {
        return 128;
    }

    public int getCollideWidth() {
        return 64;
    }

    public boolean isTooltipExpanded() {
        return tooltipExpanded;
    }

    /**
     * Builds a new rectangle on each call; the expanded size is the measured text plus twice the
     * padding (text 120 by 30 gives 160 by 70), the collapsed size is 52 by 52, and the origin
     * sits at the collide rectangle's far corner, so collideRectangle must already be current.
     */
    public final void updateTooltipRectangle() {
        tooltipRectangle = new Rectangle();
        if (tooltipExpanded) {
            glyphLayout.setText(labelFont, ((BaseCircuitModel) mModel).tooltip);
            tooltipRectangle.width = (int) glyphLayout.width + TOOLTIP_PADDING * 2;
            tooltipRectangle.height = (int) glyphLayout.height + TOOLTIP_PADDING * 2;
        } else {
            tooltipRectangle.width = 52;
            tooltipRectangle.height = 52;
        }

        tooltipRectangle.x = collideRectangle.x + collideRectangle.width;
        tooltipRectangle.y = collideRectangle.y + collideRectangle.height;
    }


    /**
     * Rectangles are built in dependency order: the tooltip is placed from the collide rectangle,
     * and for a nonzero rotation updateRectanglesForRotation then swaps the sizes and recenters
     * them.
     */
    public void calculateBounding() {
        touchRectangle = new Rectangle();
        touchRectangle.width = getWidth();
        touchRectangle.height = getHeight();
        touchRectangle.setCenter(getBoundingCenterX(), getBoundingCenterY());

        collideRectangle = new Rectangle();
        collideRectangle.width = getCollideWidth();
        collideRectangle.height = getCollideHeight();
        collideRectangle.setCenter(getBoundingCenterX(), getBoundingCenterY());

        scopeRectangle = new Rectangle();
        updateScopeRectangle(getScopeWidth(), getScopeHeight());


        updateTooltipRectangle();

        // The label rectangles start empty and get their real bounds on the first label or value
        // draw.
        nameLabelRectangle = new Rectangle();
        valueLabelRectangle = new Rectangle();

        if (((BaseCircuitModel) mModel).rotation != 0) updateRectanglesForRotation();
    }

    public void pipelineDrawLabel(CanvasRenderer dc, TextFont font) {
        String text;
        // An empty label falls back to the shortcut plus the ordinal, so shortcut R with ordinal 3
        // shows R3.
        if (((BaseCircuitModel) mModel).label.isEmpty())
            text = shortcut + getOrdinal();
        else
            text = ((BaseCircuitModel) mModel).label;
        glyphLayout.setText(font, text);
        int w = (int) glyphLayout.width;
        int h = (int) glyphLayout.height;
        nameLabelRectangle.set(getLabelX(w), getLabelY(h), w, h);
        if (showColors) {
            // The background is 1.4 times wider and 1.8 times taller than the text and centered on
            // it: text 40 by 20 at (x, y) gets a 56 by 36 patch at (x - 8, y - 28), covering the
            // text box from y - 20 to y.
            labelPatch.draw(dc, nameLabelRectangle.x - (w * 1.4f - w) / 2,
                    nameLabelRectangle.y - nameLabelRectangle.height - (h * 1.8f - h) / 2,
                    nameLabelRectangle.width * 1.4f, nameLabelRectangle.height * 1.8f);
        }
        // Text is black on the colored patch, otherwise it uses the theme font color.
        font.setColor(showColors ? RgbaColor.BLACK : theme.getFontColor());
        font.draw(dc, text, nameLabelRectangle.x, nameLabelRectangle.y);
    }

    /**
     * Uses the same enlarged, centered background as the name label, drawn with the value patch.
     */
    public void pipelineDrawValue(CanvasRenderer dc, TextFont font, Rectangle bounds, String text) {
        if (showColors) {
            float w = bounds.width * 1.4f;
            float h = bounds.height * 1.8f;
            valuePatch.draw(dc, bounds.x - (w - bounds.width) / 2, bounds.y - bounds.height - (h - bounds.height) / 2, w, h);
        }
        font.setColor(showColors ? RgbaColor.BLACK : theme.getFontColor());
        font.draw(dc, text, bounds.x, bounds.y);
    }

    public void pipelineDrawValue(CanvasRenderer dc, TextFont font, ModelAttribute name) {
        String text = formatLabelValue(name);
        glyphLayout.setText(font, text);
        int w = (int) glyphLayout.width;
        int h = (int) glyphLayout.height;
        // Stores the measured bounds so that containsValue hit-tests the text just drawn.
        valueLabelRectangle.set(getValueLabelX(w), getValueLabelY(h), w, h);
        pipelineDrawValue(dc, font, valueLabelRectangle, text);
    }

    /**
     * The patch vertices are laid out unrotated in the scope rectangle, then the x and y of each
     * vertex (the first two of every five floats) are turned by the scope angle about the
     * rectangle center; rotation only recenters the scope rectangle, and the turning happens here.
     */
    public void pipelineDrawScopePreview(CanvasRenderer drawContext) {
        StretchPatch p = scopeTexture;

        float x = scopeRectangle.x;
        float y = scopeRectangle.y;
        float w = scopeRectangle.width;
        float h = scopeRectangle.height;

        float rot = getScopeAngle();
        p.prepareVertices(drawContext, x, y, w, h);
        if (rot != 0) {
            float pcwx = x + w / 2;
            float pcwy = y + h / 2;
            int n = p.vertexCount;
            float[] vertices = p.vertices;
            for (int i = 0; i < n; i += 5) {
                float cx = pcwx;
                float cy = pcwy;
                float px = vertices[i];
                float py = vertices[i + 1];
                float p1x = px - cx;
                float p1y = py - cy;
                float cosAngle = MathUtils.cosDeg(rot);
                float sinAngle = MathUtils.sinDeg(rot);
                // Standard 2D rotation of the offset from the center; at 90 degrees an offset of
                // (10, 0) becomes (0, 10).
                float p2x = (p1x * cosAngle) - (p1y * sinAngle);
                float p2y = (p1x * sinAngle) + (p1y * cosAngle);
                float newpx = p2x + cx;
                float newpy = p2y + cy;
                vertices[i] = newpx;
                vertices[i + 1] = newpy;
            }
        }
        ((CanvasRenderer) drawContext).draw(p.texture, p.vertices, 0, p.vertexCount);
    }

    /**
     * Defaults to the model rotation, read in degrees by cosDeg and sinDeg.
     */
    public float getScopeAngle() {
        return ((BaseCircuitModel) mModel).rotation;
    }

    public int getScopeHeight() {
        return 128;
    }

    public int getScopeWidth() {
        return 48;
    }

    public Rectangle getCollideRectangle() {
        return collideRectangle;
    }

    /**
     * Sets the size and centers the rectangle on the bounding center; calculateBounding passes the
     * scope getters, 48 by 128 by default.
     */
    public void updateScopeRectangle(float scopeWidth, float scopeHeight) {
        scopeRectangle.width = scopeWidth;
        scopeRectangle.height = scopeHeight;
        scopeRectangle.setCenter(getBoundingCenterX(), getBoundingCenterY());
    }

    public int getRotation() {
        return ((BaseCircuitModel) mModel).rotation;
    }

    /**
     * Terminals are rotated about the center, then the stored rotation grows by degrees, with a
     * sum of exactly 360 stored as 0 (270 plus 90); after that the rectangles are resized for the
     * new orientation and the shape points turn by the same step.
     */
    public void rotate(int degrees) {
        for (Terminal terminal : ((BaseCircuitModel) mModel).terminals) {
            terminal.setPosition(Geometry.rotateCoandBy(terminal.position, getModelCenter(), degrees));
        }
        int rotation = ((BaseCircuitModel) mModel).rotation + degrees;
        // a full turn goes back to zero
        ((BaseCircuitModel) mModel).rotation = rotation != 360 ? rotation : 0;


        updateRectanglesForRotation();
        rotatePointsBy(degrees);
    }

    /**
     * Prefers the rotatable points and uses the modifiable points only when the rotatable list is
     * empty.
     */
    public void rotatePointsBy(int theta) {
        List<Point> rotatablePoints = getRotatablePoints().isEmpty() ? getModifiablePoints() : getRotatablePoints();
        rotateVectors(theta, rotatablePoints);
    }

    /**
     * Each point is updated in place from the rotated result, so every holder of these Point
     * objects sees the change.
     */
    public void rotateVectors(int angle, List<Point> rotatablePoints) {
        for (Point pt : rotatablePoints) {
            Point rotated = Geometry.rotateCoandBy(pt, getModelCenter(), angle);

            pt.x = rotated.x;
            pt.y = rotated.y;
        }
    }

    /**
     * The offset from the old center to the target is taken before the center is overwritten, read
     * as two Integer values, and then applied to everything else.
     */
    public void move(int pointX, int pointY) {
        Pair change = Geometry.difference(getModelCenter(), pointX, pointY);
        getModelCenter().x = (pointX);
        getModelCenter().y = (pointY);

        movePointsBy((Integer) change.getFirst(), (Integer) change.getSecond());
    }

    /**
     * Shifts the terminals, the touch, collide, scope and tooltip rectangles, and the movable
     * points by the same offset; the name and value rectangles are left alone because each label
     * draw recomputes them.
     */
    public void movePointsBy(int dx, int dy) {
        for (Terminal terminal : ((BaseCircuitModel) mModel).terminals) {
            terminal.position.add(dx, dy);
        }

        touchRectangle.x += dx;
        touchRectangle.y += dy;
        collideRectangle.x += dx;
        collideRectangle.y += dy;
        scopeRectangle.x += dx;
        scopeRectangle.y += dy;

        tooltipRectangle.x += dx;
        tooltipRectangle.y += dy;

        List<Point> movablePoints = getMovablePoints();
        if (movablePoints.isEmpty())
            movablePoints = getModifiablePoints();
        for (Point point : movablePoints) {
            point.add(dx, dy);
        }
    }

    /**
     * At 90 or 270 degrees width and height are swapped for both the touch and collide rectangles
     * (64 by 96 becomes 96 by 64); all three rectangles are centered on the bounding center
     * rotated about the model center, and the tooltip is then placed from the new collide
     * rectangle.
     */
    public final void updateRectanglesForRotation() {
        int w, h;
        boolean rotated = ((BaseCircuitModel) mModel).rotation == 90 || ((BaseCircuitModel) mModel).rotation == 270;
        if (rotated) {
            w = getHeight();
            h = getWidth();
        } else {
            w = getWidth();
            h = getHeight();
        }
        touchRectangle.width = w;
        touchRectangle.height = h;
        Point point = Geometry.rotateCoandBy(new Point(getBoundingCenterX(), getBoundingCenterY()), getModelCenter(), ((BaseCircuitModel) mModel).rotation);
        touchRectangle.setCenter(point.x, point.y);

        if (rotated) {
            w = getCollideHeight();
            h = getCollideWidth();
        } else {
            w = getCollideWidth();
            h = getCollideHeight();
        }
        collideRectangle.width = w;
        collideRectangle.height = h;
        collideRectangle.setCenter(point.x, point.y);
        updateTooltipRectangle();

        scopeRectangle.setCenter(point.x, point.y);
    }

    /**
     * Finds the terminal's index with equals; a terminal that matches none of this component's
     * terminals clears the selection.
     */
    public void selectTerminal(Terminal terminal) {
        for (int i = 0; i < mModel.getTerminalCount(); i++) {
            if (mModel.getTerminal(i).equals(terminal)) {
                mSelectedTerminal = i;
                return;
            }
        }
        mSelectedTerminal = INVALID_TERMINAL;
    }

    public void pipelineDrawOutline(Painter painter) {
    }

    public void showOverlapped(boolean overlapped) {
        mIsOverlapped = overlapped;
    }

    /**
     * Stores clr.copy() rather than clr; null ends observation, which hides the scope preview in
     * draw.
     */
    public void showUnderObserve(RgbaColor clr) {
        if (clr != null)
            observeColor = clr.copy();
        else
            observeColor = null;
    }

    public boolean isUnderObserve() {
        return observeColor != null;
    }

    /**
     * Stores the index as given, with no range check; passing INVALID_TERMINAL clears the
     * selection.
     */
    public void selectTerminal(int terminal) {
        mSelectedTerminal = terminal;
    }

    public boolean hasSelectedTerminal() {
        return mSelectedTerminal != INVALID_TERMINAL;
    }

    public void setRunning(boolean running) {
        isRunning = running;
    }

    public void showCurrent(boolean doCurrent) {
        mShowCurrent = doCurrent;
    }

    public void showLabel(boolean b) {
        showLabel = b;
    }

    public void showLabelColors(boolean b) {
        showColors = b;
    }

    public void showValue(boolean b) {
        showValue = b;
    }

    public void setIECSymbols(boolean b) {
        iecSymbol = b;
    }

    public void select(boolean selected) {
        mIsSelected = selected;
    }

    public void showVoltage(boolean b) {
        mShowVoltage = b;
    }

    /**
     * Selection overrides the voltage color, as it does in getVoltageColor.
     */
    public void setVoltageColor(Painter painter, double v) {
        RgbaColor color = mIsSelected ? theme.getSelectionColor() : getVoltageColor(v);
        painter.color.assign(color);
    }

    /**
     * A selected component uses the selection color in place of the given color.
     */
    public void setVoltageColor(Painter painter, RgbaColor color) {
        color = mIsSelected ? theme.getSelectionColor() : color;
        painter.color.assign(color);
    }

    /**
     * Only exactly 90 and 270 count as rotated; the label positions switch to their sideways
     * layout on this.
     */
    public boolean isRotated() {
        return ((BaseCircuitModel) mModel).rotation == 90 || ((BaseCircuitModel) mModel).rotation == 270;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public Model getModel() {
        return mModel;
    }

    public void showTerminals(boolean b) {
        showTerminals = b;
    }

    public void setTheme(Theme t) {
        theme = t;
    }


    /**
     * Compares the exact class, so only plain WireModel instances cannot be locked, while
     * subclasses of it can.
     */
    public boolean canLock() {
        return mModel.getClass() != WireModel.class;
    }

    /**
     * Flipping is off by default; an override can enable it.
     */
    public boolean canFlip() {
        return false;
    }

    public RgbaColor getObserveColor() {
        return observeColor;
    }
}
