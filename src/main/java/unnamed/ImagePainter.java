/*
 * Paints a vector image tree through a VectorRenderer. The caller sets alpha and the colour
 * filter, and the image can be mirrored for right-to-left layouts. Intrinsic size and the mirror
 * flag live in observable state objects created in the constructor. onDraw reads them on each
 * frame and passes alpha and the chosen filter to the renderer.
 */
package unnamed;

public final class ImagePainter extends BasePainter {
    public final VectorRenderer painter;
    public float alpha;
    public TintFilter colorFilter;

    public final ObservableState size;
    public final ObservableState sizeState;
    public final ObservableState autoMirror;

    @Override
    public boolean setAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public boolean setColorFilter(TintFilter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public long getIntrinsicSize() {
        return ((PackedSize) size.getValue()).packedValue;
    }

    public ImagePainter(VectorGroup root) {
        this.size = ParcelWriter.stateOf(new PackedSize(0L));
        autoMirror = ParcelWriter.stateOf(Boolean.FALSE);

        var renderer = new VectorRenderer(root);
        // The renderer calls back through this tagged callback when it needs invalidating.
        renderer.onInvalidate = new TaggedCallback(this, (byte) 10);
        this.painter = renderer;
        sizeState = new ObservableState(UnitValue.INSTANCE, Utils.MUTATION_POLICY);

        // Full opacity until setAlpha is called.
        alpha = 1f;
    }

    @Override
    public void onDraw(Frame frame) {
        LayerPaint drawScope = frame.drawScope;
        TintFilter colorFilter = this.colorFilter;
        // A filter set through setColorFilter wins; otherwise the renderer's own filter state is
        // used.
        if (colorFilter == null) colorFilter = (TintFilter) painter.colorFilterState.getValue();
        VectorRenderer renderer = painter;

        // Mirror horizontally around the center for right-to-left layouts
        if ((boolean) autoMirror.getValue() && frame.getLayoutDirection() == LayoutDir.Rtl) {
            long center = drawScope.getCenter();
            CanvasState drawContext = drawScope.drawContext;
            long previousSize = drawContext.getSize();
            // The save and the restore in the finally block bracket the mirror scale, so it cannot
            // affect drawing after this call even if the renderer throws.
            drawContext.getCanvas().save();
            try {
                ((CanvasImpl) drawContext.transform).scale(-1f, 1f, center);
                renderer.draw(frame, alpha, colorFilter);
            } finally {
                ComponentInfo.restoreCanvas(drawContext, previousSize);
            }
        } else {
            renderer.draw(frame, alpha, colorFilter);
        }

        sizeState.getValue();
    }

}
