package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import com.calvadex.circuitsimulator.launcher.LauncherActivity;

/**
 * Listens to the side frame's flight along its curve when a drawer opens (kind 1) or closes
 * (kind 0) (CircuitDrawerListener); once the flight ends the canvas is drawn again and the
 * listener leaves its animator.
 */
public final class DrawerAnimatorListener extends AnimatorListenerAdapter {
    public final ObjectAnimator animator;
    public final LauncherActivity activity;
    public final byte kind;

    public DrawerAnimatorListener(ObjectAnimator animator, LauncherActivity activity, byte kind) {
        this.animator = animator;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animator.removeListener(this);
        activity.getWorkingImage().onDrawerMoved();
    }
}
