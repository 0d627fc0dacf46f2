/*
 * Animator listener that on each frame passes the start view, end view and animated fraction to
 * the indicator view, so the indicator is updated between the two views as the animation runs.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class TransitionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TabIndicatorView indicatorView;
    public final View startView;
    public final View endView;

    public TransitionUpdateListener(TabIndicatorView tabIndicatorView, View view, View view2) {
        indicatorView = tabIndicatorView;
        startView = view;
        endView = view2;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        View endView = this.endView;
        float animatedFraction = it.getAnimatedFraction();
        this.indicatorView.updateIndicator(this.startView, endView, animatedFraction);
    }
}
