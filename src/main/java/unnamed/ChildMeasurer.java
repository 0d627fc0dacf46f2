/*
 * Turns a solver widget's sizing request into Android measure specs, measures the widget's
 * companion view, and writes the size, baseline and a change flag back into the MeasureResult. The
 * caller must set the parent spec and padding fields before each measureChild call, which reads
 * them but never changes them. The view is measured at most twice per call: once with the derived
 * specs, and again with EXACTLY specs when min/max limits or a dimension ratio alter that first
 * size. The specs last used are stored on the widget so canReuseMeasure can skip a later call.
 */
package unnamed;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ChildMeasurer {
    public final ConstraintLayout host;
    public final ConstraintLayout layout;
    /**
     * Parent measure specs that ViewGroup.getChildMeasureSpec turns into child specs in the wrap,
     * constraint and match-parent cases.
     */
    public int parentWidth;
    public int parentHeight;
    public int paddingLeft;
    public int paddingRight;
    public int verticalPadding;
    public int extraSpace;

    public ChildMeasurer(ConstraintLayout host, ConstraintLayout layout) {
        this.host = host;
        this.layout = layout;
    }

    /**
     * Returns true when a view measured with oldSpec would measure the same under newSpec.
     * Identical specs always qualify; otherwise only an EXACTLY spec whose size equals newSize,
     * the widget's current size, replacing an AT_MOST or UNSPECIFIED one. For example, AT_MOST 500
     * that produced 200, followed by EXACTLY 200, is reusable, while EXACTLY 250 is not.
     */
    public static boolean canReuseMeasure(int oldSpec, int newSpec, int newSize) {
        if (oldSpec != newSpec) {
            int oldMode = MeasureSpec.getMode(oldSpec);
            int newMode = MeasureSpec.getMode(newSpec);
            int newSize2 = MeasureSpec.getSize(newSpec);
            return newMode == MeasureSpec.EXACTLY && (oldMode == MeasureSpec.AT_MOST || oldMode == MeasureSpec.UNSPECIFIED) && newSize == newSize2;
        }
        return true;
    }

    /**
     * A null widget, a null parent or a null view returns without writing anything to result. A
     * GONE widget writes zero sizes and a zero baseline but leaves the changed flag as it was.
     */
    public final void measureChild(ConstraintWidget widget, MeasureResult result) {
        if (widget == null) {
            return;
        }
        ConstraintAnchor sidesAnchor = widget.rightAnchor;
        ConstraintAnchor endAnchor = widget.leftAnchor;

        if (widget.visibility == View.GONE) {
            result.measuredWidth = 0;
            result.measuredHeight = 0;
            result.measuredBaseline = 0;
            return;
        }
        if (widget.parent == null) {
            return;
        }
        MeasureDebug debug = ConstraintLayout.M;
        int horizontalStyle = result.horizontalBehavior;
        int verticalStyle = result.verticalBehavior;
        int horizontalSize = result.horizontalDimension;
        int verticalSize = result.verticalDimension;
        int horizontalPadding = paddingLeft + paddingRight;
        int verticalPadding = this.verticalPadding;

        View view = widget.companionView;
        int widthDimension;
        switch (ComponentInfo.ordinal(horizontalStyle)) {
            case 0: // fixed size
                widthDimension = MeasureSpec.makeMeasureSpec(horizontalSize, MeasureSpec.EXACTLY);
                break;
            case 1: // wrap content
                widthDimension = ViewGroup.getChildMeasureSpec(parentWidth, verticalPadding, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case 2: // sized by constraints
                widthDimension = ViewGroup.getChildMeasureSpec(parentWidth, verticalPadding, ViewGroup.LayoutParams.WRAP_CONTENT);
                boolean hasChildWidth = widget.matchConstraintDefaultWidth == 1;
                // Strategy 2 always pins the width to the widget's solved width. Strategy 1 pins
                // it unless matchConstraintDefaultWidth is 1, the view's measured height differs
                // from the widget height and the width is unresolved; otherwise the WRAP_CONTENT
                // spec stays.
                if (result.measureStrategy == 1 || result.measureStrategy == 2) {
                    boolean alreadyMeasuredValue = view.getMeasuredHeight() == widget.getHeight();

                    if (result.measureStrategy == 2 || !hasChildWidth || (hasChildWidth && alreadyMeasuredValue) || widget.isResolvedHorizontally()) {
                        widthDimension = MeasureSpec.makeMeasureSpec(widget.getWidth(), MeasureSpec.EXACTLY);
                    }
                }
                break;
            case 3: // match parent, minus the horizontal margins
                int preTargetDim;
                // A null anchor adds no margin, so margins of 8 and 16 reduce the space given to
                // the match-parent spec by 24.
                if (endAnchor != null) {
                    preTargetDim = endAnchor.margin;
                } else {
                    preTargetDim = 0;
                }
                if (sidesAnchor != null) {
                    preTargetDim += sidesAnchor.margin;
                }
                widthDimension = ViewGroup.getChildMeasureSpec(parentWidth, verticalPadding + preTargetDim, ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            default:
                widthDimension = 0;
                break;
        }
        int heightDimension;
        switch (ComponentInfo.ordinal(verticalStyle)) {
            case 0: // fixed size
                heightDimension = MeasureSpec.makeMeasureSpec(verticalSize, MeasureSpec.EXACTLY);
                break;
            case 1: // wrap content
                heightDimension = ViewGroup.getChildMeasureSpec(parentHeight, horizontalPadding, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
            case 2: // sized by constraints
                heightDimension = ViewGroup.getChildMeasureSpec(parentHeight, horizontalPadding, ViewGroup.LayoutParams.WRAP_CONTENT);
                boolean hasChildHeight = widget.matchConstraintDefaultHeight == 1;
                if (result.measureStrategy == 1 || result.measureStrategy == 2) {
                    boolean alreadyMeasuredValue = view.getMeasuredWidth() == widget.getWidth();

                    if ((result.measureStrategy == 2 || !hasChildHeight || (hasChildHeight && alreadyMeasuredValue) || widget.isResolvedVertically())) {
                        heightDimension = MeasureSpec.makeMeasureSpec(widget.getHeight(), MeasureSpec.EXACTLY);
                    }
                }
                break;
            case 3: // match parent, minus the vertical margins
                int preTargetDim;
                if (endAnchor != null) {
                    ConstraintAnchor top = widget.topAnchor;
                    preTargetDim = top.margin;
                } else {
                    preTargetDim = 0;
                }
                if (sidesAnchor != null) {
                    ConstraintAnchor bottom = widget.bottomAnchor;
                    preTargetDim += bottom.margin;
                }
                heightDimension = ViewGroup.getChildMeasureSpec(parentHeight, horizontalPadding + preTargetDim, ViewGroup.LayoutParams.MATCH_PARENT);
                break;
            default:
                heightDimension = 0;
                break;
        }
        ConstraintWidget parent = widget.parent;
        // reuse the previous measure when nothing relevant has changed
        if (parent != null && FlagUtils.isSet(host.F, 256)) {
            // The strict less-than means a child exactly as wide or tall as its parent is always
            // measured again.
            boolean sameWidth = view.getMeasuredWidth() == widget.getWidth() && view.getMeasuredWidth() < parent.getWidth();
            boolean sameHeight = view.getMeasuredHeight() == widget.getHeight() && view.getMeasuredHeight() < parent.getHeight();
            boolean sameBaseline = view.getBaseline() == widget.baselineDistance;
            boolean needsUpdate = widget.isMeasureRequested()
                    || !canReuseMeasure(widget.lastHorizontalMeasureSpec, widthDimension, widget.getWidth())
                    || !canReuseMeasure(widget.lastVerticalMeasureSpec, heightDimension, widget.getHeight());
            if (sameWidth && sameHeight && sameBaseline && !needsUpdate) {
                result.measuredWidth = widget.getWidth();
                result.measuredHeight = widget.getHeight();
                result.measuredBaseline = widget.baselineDistance;
                return;
            }
        }
        boolean horizontalWrap = horizontalStyle == 3;
        boolean verticalWrap = verticalStyle == 3;

        boolean isParentHorizontal = verticalStyle == 4 || verticalStyle == 1;
        boolean isParentVertical = horizontalStyle == 4 || horizontalStyle == 1;
        // A ratio applies only to a side whose raw behavior value is 3, and only when
        // dimensionRatio is positive.
        boolean isRatio = horizontalWrap && widget.dimensionRatio > 0;
        boolean isDceration = verticalWrap && widget.dimensionRatio > 0;

        if (view == null) {
            return;
        }
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        int baseline;
        int measuredWidth, measuredHeight = measuredWidth = 0;
        // The view is measured unless the strategy is neither 1 nor 2 and both sides have behavior
        // 3 with default 0. In that case the size stays 0 and the baseline 0.
        if (result.measureStrategy == 1 || result.measureStrategy == 2
                || !(horizontalWrap && widget.matchConstraintDefaultWidth == 0 && verticalWrap && widget.matchConstraintDefaultHeight == 0)) {
            if (view instanceof Measurable && widget instanceof VirtualLayout) {
                Measurable measurable = (Measurable) view;
                measurable.measureWidget((VirtualLayout) widget, widthDimension, heightDimension);
            } else {
                view.measure(widthDimension, heightDimension);
            }
            // Recording the specs and clearing the request flag lets the reuse check above skip
            // the next call if nothing changes.
            widget.lastHorizontalMeasureSpec = widthDimension;
            widget.lastVerticalMeasureSpec = heightDimension;
            widget.measureRequested = false;

            int measuredWidth2 = view.getMeasuredWidth();
            int measuredHeight2 = view.getMeasuredHeight();
            baseline = view.getBaseline();

            int w = measuredWidth2;
            // A limit of 0 or less is ignored. Max is applied after min, so min 50 with max 40
            // gives 40.
            if (widget.minWidth > 0) {
                w = Math.max(widget.minWidth, w);
            }
            if (widget.maxWidth > 0) {
                w = Math.min(widget.maxWidth, w);
            }
            int h = measuredHeight2;
            if (widget.minHeight > 0) {
                h = Math.max(widget.minHeight, h);
            }
            if (widget.maxHeight > 0) {
                h = Math.min(widget.maxHeight, h);
            }

            boolean isConstrainedResize = FlagUtils.isSet(host.F, 1);
            // Unless bit 1 of host.F is set, a ratio side is rebuilt from the other side, rounded
            // half up. With h 101 and ratio 1.5, w is (int)(151.5 + 0.5) = 152; with w 200 and
            // ratio 1.5, h is (int)(133.33 + 0.5) = 133. This uses the clamped size, so the result
            // can fall outside the first side's min/max.
            if (!isConstrainedResize) {
                if (isRatio && isParentHorizontal) {
                    w = (int) (((float) h) * widget.dimensionRatio + 0.5f);
                } else if (isDceration && isParentVertical) {
                    h = (int) (((float) w) / widget.dimensionRatio + 0.5f);
                }
            }
            // Only a side whose size changed gets a new EXACTLY spec; the other keeps its first
            // spec. The second measure always goes through view.measure, even for a Measurable
            // view.
            if (measuredWidth2 != w || measuredHeight2 != h) {
                widthDimension = measuredWidth2 != w ? MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY) : widthDimension;
                heightDimension = measuredHeight2 != h ? MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY) : heightDimension;
                view.measure(widthDimension, heightDimension);
                widget.lastHorizontalMeasureSpec = widthDimension;
                widget.lastVerticalMeasureSpec = heightDimension;
                widget.measureRequested = false;

                measuredWidth = view.getMeasuredWidth();
                measuredHeight = view.getMeasuredHeight();
                baseline = view.getBaseline();
            } else {
                measuredWidth = measuredWidth2;
                measuredHeight = measuredHeight2;
            }
        } else {
            // No measure ran, so width, height and baseline are all reported as 0.
            baseline = 0;
        }
        // View.getBaseline returns -1 when the view has no baseline.
        boolean hasBaseLine = baseline != -1;
        // The change is judged against the dimensions that were requested, not the widget's
        // previous size. A request of 100 x 50 answered with 100 x 48 sets changed.
        boolean measureChanged = measuredWidth != result.horizontalDimension || measuredHeight != result.verticalDimension;
        result.changed = measureChanged;
        // needsBaseline in the layout params forces the baseline to be reported even when the view
        // has none.
        hasBaseLine = (layoutParams.needsBaseline ? true : hasBaseLine);
        if (hasBaseLine) {
            // A differing baseline counts as a change only when the view supplied a real one.
            if (baseline != -1 && widget.baselineDistance != baseline) {
                measureChanged = true;
            }
            result.changed = measureChanged;
        }

        result.measuredWidth = measuredWidth;
        result.measuredHeight = measuredHeight;
        result.measuredHasBaseline = hasBaseLine;
        result.measuredBaseline = baseline;
    }
}
