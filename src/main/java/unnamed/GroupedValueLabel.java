/*
 * Adds a second label showing the model's group name to a circuit component's value label.
 * initTextures loads the backing patch, pipelineDrawLabel draws the group after the base label,
 * and containsValue hit-tests it. valueLabelRectangle is shared state: drawing sets it and
 * hit-testing reads it, so hits follow the last drawn layout.
 */
package unnamed;

/**
 * Value label that also draws a configurable group label.
 */
public abstract class GroupedValueLabel extends CircuitComponent
        implements Groupable {

    private StretchPatch groupPatch;

    public GroupedValueLabel(Model model) {
        super(model);
    }

    @Override
    public abstract void toggle(TouchAction action);

    /**
     * Draws nothing when the model has no group name.
     */
    private final void pipelineDrawGroup(CanvasRenderer parent, TextFont font) {
        final String label = group();
        if (label == null) {
            return;
        }
        glyphLayout.setText(font, label);
        // Text size is truncated to whole pixels before layout.
        final int xs = (int) glyphLayout.width,
                ys = (int) glyphLayout.height;
        valueLabelRectangle.set(getValueLabelX(xs), getValueLabelY(ys), xs, ys);
        if (showColors) {

            // The patch is 1.4 times as wide and 1.8 times as tall as the text, centred by half
            // the excess; for 50x10 text that gives 70x18 with padding 10 and 4.
            final float extX = xs * 1.4f,
                    extY = ys * 1.8f,
                    padX = 0.5f * (extX - xs),
                    padY = 0.5f * (extY - ys);
            // The patch is skipped until initTextures has loaded it.
            if (groupPatch != null)
                groupPatch.draw(
                        parent,
                        valueLabelRectangle.x - padX,
                        valueLabelRectangle.y -
                                valueLabelRectangle.height - padY,
                        valueLabelRectangle.width * 1.4f,
                        valueLabelRectangle.height * 1.8f);
        }
        // Black text is used on the coloured patch, and the theme colour otherwise.
        font.setColor(showColors ? RgbaColor.BLACK : theme.getFontColor());
        font.draw(parent, label,
                valueLabelRectangle.x, valueLabelRectangle.y);
    }

    @Override
    public ModelAttribute containsValue(final float x, final float y) {
        // A hit on the base component takes priority over the group label.
        final ModelAttribute attr = super.containsValue(x, y);
        if (attr != null) {
            return attr;
        }
        final String label = group();
        // An empty or missing group name cannot be hit.
        if (label == null || label.length() == 0) {
            return null;
        }
        if (showLabel) {
            // The hit box is the bare text rectangle from y minus its height up to y, with no
            // patch padding; edges count as inside.
            final float labelX = valueLabelRectangle.x, labelY
                    = valueLabelRectangle.y - valueLabelRectangle.height;
            if (labelX <= x && labelX + valueLabelRectangle.width >= x &&
                    labelY <= y && labelY + valueLabelRectangle.height >= y) {
                return new DefaultHit();
            }
        }
        return null;
    }

    @Override
    public String group() {
        // The cast throws ClassCastException if the model is not a GroupModel.
        return ((GroupModel) mModel).groupName();
    }

    @Override
    public void initTextures(TextureContext context) {
        super.initTextures(context);
        // Looks up the patch named "group", which the group drawing needs.
        groupPatch = context.getPatch("group");
    }

    @Override
    public void pipelineDrawLabel(CanvasRenderer parent, TextFont font) {
        super.pipelineDrawLabel(parent, font);
        // The group is drawn after the base label, so it paints over it.
        pipelineDrawGroup(parent, font);
    }
}
