/*
 * Sends each frame of a ValueAnimator to one of three kinds of target, chosen by kind: the brushes
 * of an AnimatedView, the scrim of a DrawerLayout, or the alpha of a fade view. The target is cast
 * on every update, so its real type must match kind or a ClassCastException follows.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final Object target;

    public AnimationUpdateListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // kind selects which sort of target receives the animated value
        switch (this.kind) {
            case 0:
                AnimatedView animatedView = (AnimatedView) this.target;
                // Case 0 needs a Float animated value. The same value is stored as both
                // rawFraction and fraction, and an eased copy comes from CurveMath.cubicBezier.
                float floatValue = (Float) animator.getAnimatedValue();
                for (SolidColorBrush solidColorBrush : (ArrayList<SolidColorBrush>) animatedView.drawables) {
                    solidColorBrush.rawFraction = floatValue;
                    solidColorBrush.fraction = floatValue;
                    solidColorBrush.easedFraction = CurveMath.cubicBezier(0.0f, 1.0f, 0.19f, 1.0f, floatValue);
                    // Each brush repaints itself first, then the view asks for a redraw on the
                    // next animation frame.
                    solidColorBrush.invalidateSelf();
                }
                animatedView.postInvalidateOnAnimation();
                return;
            case 1:
                DrawerLayout drawerLayout = (DrawerLayout) this.target;
                // The alpha comes from CurveMath.lerp over 153 and 0, driven by the animator's
                // fraction, and is applied to the fixed color constant.
                drawerLayout.setScrimColor(ColorHelper.withAlpha(-1728053248, CurveMath.lerp(153, animator.getAnimatedFraction(), 0)));
                return;
            default:
                FadeHost fadeHost = (FadeTarget) this.target;
                // Any kind other than 0 or 1 lands here, and the Float value becomes the view's
                // alpha directly.
                Object animatedValue = animator.getAnimatedValue();
                float floatValue2 = ((Float) animatedValue).floatValue();
                fadeHost.fadeView.setAlpha(floatValue2);
                return;
        }
    }
}
