/*
 * Animator update listener that passes each animated float, together with the value fixed at
 * construction, to target.update.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class FloatUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimatedFloatTarget target;
    public final float value;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
            // Assumes the animator produces Float values; any other type throws
            // ClassCastException.
            float value = (Float)animation.getAnimatedValue();
            target.update(value, this.value);
         }

    public FloatUpdateListener(AnimatedFloatTarget target, float value) {
        this.target = target;
        this.value = value;
    }
}
