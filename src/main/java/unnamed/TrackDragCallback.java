package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A drag on a channel view, as a fraction of its height (0: the crosshair level) or of its width
 * (1: the time cursors). Returns whether something was grabbed.
 */
public final class TrackDragCallback implements Function1<Float, Boolean> {
    public final ScopeWidget widget;
    public final byte axis;

    public TrackDragCallback(ScopeWidget widget, byte axis) {
        this.widget = widget;
        this.axis = axis;
    }

    @Override
    public Boolean invoke(Float fraction) {
        if (axis == 0) {
            widget.dragThreshold(fraction);
        } else {
            widget.dragRangeEdge(fraction);
        }
        return widget.dragState != 0;
    }
}
