/*
 * Animates a side container during a predictive back gesture. updateBackProgress2 scales the view
 * and its children according to gesture progress. startBackProgress2 slides the view off its edge.
 * cancelBackProgress2 animates the scales back to 1. The three dimensions read in the constructor
 * are pixel limits, which updateBackProgress2 divides by the view's size to get scale changes. The
 * cancel path needs backEvent to have been set by the base class beforehand.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.util.Log;
import android.util.Property;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.calvadex.circuitsimulator.R;

public final class SideContainerBackHelper extends BackAnimationHelper {
    public final float maxDistanceY;
    public final float maxGrowDistanceX;
    public final float maxShrinkDistanceX;

    public SideContainerBackHelper(View sideView) {
        super(sideView);
        Resources res = sideView.getResources();
        this.maxShrinkDistanceX = res.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.maxGrowDistanceX = res.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.maxDistanceY = res.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void cancelBackProgress2() {
        // The warning is only logged. The method then returns without animating, because there is
        // no event.
        if (this.backEvent == null) {
            Log.w("MaterialBackHelper", "Must call startBackProgress() and updateBackProgress() before cancelBackProgress()");
        }
        BackGesture backEvent = this.backEvent;
        // backEvent is cleared before the animation starts, so a second cancel logs the warning
        // and does nothing.
        this.backEvent = null;
        if (backEvent == null) {
            return;
        }
        AnimatorSet set = new AnimatorSet();
        Property property = View.SCALE_X;
        float[] scaleXValues = {1.0F};
        View sideView = this.view;
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(sideView, property, scaleXValues);
        float[] scaleYValues = {1.0F};
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(sideView, View.SCALE_Y, scaleYValues);
        set.playTogether(scaleXAnimator, scaleYAnimator);
        // Children get their own scaleY animation back to 1 because updateBackProgress2 also
        // changes their scale.
        if (sideView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) sideView;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                float[] childScaleYValues = {1.0F};
                ObjectAnimator childAnimator = ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, childScaleYValues);
                set.playTogether(childAnimator);
            }
        }
        set.setDuration(cancelDuration);
        set.start();
    }

    public final void startBackProgress2(BackGesture backEvent, int swipeEdge, AnimatorListenerAdapter listener, ValueAnimator.AnimatorUpdateListener updateListener) {
        boolean maintainEdgePosition = backEvent.swipeEdge == 0;
        View sideView = this.view;
        int absoluteGravity = Gravity.getAbsoluteGravity(swipeEdge, sideView.getLayoutDirection());
        // Gravity.LEFT is 3 and RIGHT is 5, so masking with 3 leaves 3 only for a left edge once
        // direction is resolved.
        boolean isLeftSwipe = (absoluteGravity & 3) == 3;
        // The current scaleX is used, so a view that has already shrunk slides by its visible
        // width.
        float width = sideView.getWidth() * sideView.getScaleX();
        ViewGroup.LayoutParams layoutParams = sideView.getLayoutParams();
        int marginEdge = 0;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginEdge = isLeftSwipe ? ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin : ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
        }
        float distance = marginEdge + width;
        // For example, width 300 at scale 0.9 gives 270; with a left margin of 16, endX is -286,
        // which moves the view and its margin fully off the left edge.
        float endX = isLeftSwipe ? -distance : distance;
        ObjectAnimator animator = ObjectAnimator.ofFloat(sideView, View.TRANSLATION_X, endX);
        if (updateListener != null) {
            animator.addUpdateListener(updateListener);
        }
        animator.setInterpolator(new SelectableInterpolator((byte) 1));
        animator.setDuration(LerpUtils.lerpDuration(this.maxHideDuration, backEvent.progress, this.minHideDuration));
        // HideEndListener is added before the caller's listener and gets maintainEdgePosition and
        // the edge.
        animator.addListener(new HideEndListener(this, maintainEdgePosition, swipeEdge));
        animator.addListener(listener);
        animator.start();
    }

    public final void updateBackProgress2(float progress, int swipeEdge, boolean maintainEdgePosition) {
        float interpolatedProgress = this.progressInterpolator.getInterpolation(progress);
        View sideView = this.view;
        int absoluteGravity = Gravity.getAbsoluteGravity(swipeEdge, sideView.getLayoutDirection());
        boolean isLeftSwipe = (absoluteGravity & 3) == 3;
        // reverseProgress is true when maintainEdgePosition matches the swipe side; the view then
        // grows in x instead of shrinking.
        boolean reverseProgress = maintainEdgePosition == isLeftSwipe;
        int sideViewWidth = sideView.getWidth();
        int sideViewHeight = sideView.getHeight();
        // A zero or negative size returns early, so the divisions below never divide by zero.
        if (sideViewWidth <= 0) return;
        float scaleX = sideViewWidth;
        if (sideViewHeight <= 0) return;
        float scaleY = sideViewHeight;
        // Pixel limits become scale fractions. For example, a 24 px shrink limit on a 240 px wide
        // view allows scaleX to drop by at most 0.1.
        float maxXScaleDelta = this.maxShrinkDistanceX / scaleX;
        float maxXGrowScaleDelta = this.maxGrowDistanceX / scaleX;
        float maxYScaleDelta2 = this.maxDistanceY / scaleY;
        // The pivot is the left edge for a left swipe and the right edge otherwise, so scaling
        // leaves that edge in place.
        sideView.setPivotX(isLeftSwipe ? 0 : sideViewWidth);
        float scaleXDelta = LerpUtils.lerp(0, reverseProgress ? maxXGrowScaleDelta : -maxXScaleDelta, interpolatedProgress);
        float scaleX2 = 1.0F + scaleXDelta;
        // For example, interpolated progress 0.5 with a 0.1 shrink fraction gives scaleX 0.95, and
        // a 0.04 y fraction gives scaleY 0.98.
        float scaleY2 = 1 - LerpUtils.lerp(0, maxYScaleDelta2, interpolatedProgress);
        if (Float.isNaN(scaleX2)) return;
        if (Float.isNaN(scaleY2)) return;
        sideView.setScaleX(scaleX2);
        sideView.setScaleY(scaleY2);
        if (!(sideView instanceof ViewGroup)) return;
        ViewGroup viewGroup = (ViewGroup) sideView;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = viewGroup.getChildAt(i);
            // Pivots are given in each child's own coordinates. For a left swipe, width - right +
            // childWidth equals width - left, the parent's right edge. Otherwise -left is the
            // parent's left edge, and -top is the parent's top edge.
            childView.setPivotX(isLeftSwipe ? ((sideViewWidth - childView.getRight()) + childView.getWidth()) : -childView.getLeft());
            childView.setPivotY(-childView.getTop());
            // When the parent grows, each child shrinks in x by the same delta to offset it;
            // otherwise the child's x scale stays 1.
            float childScaleX = reverseProgress ? 1.0F - scaleXDelta : 1.0F;
            float childScaleY = 1.0F;
            // The child's y scale follows the parent's x/y ratio. For example, scaleX2 1.05,
            // scaleY2 0.98 and childScaleX 0.95 give about 1.018. The zero check avoids dividing
            // by zero.
            if (scaleY2 != 0.0F) childScaleY = (scaleX2 / scaleY2) * childScaleX;
            if (Float.isNaN(childScaleX) || Float.isNaN(childScaleY)) continue;
            childView.setScaleX(childScaleX);
            childView.setScaleY(childScaleY);
        }
    }
}
