package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * The showroom placeholder's fades (UiUpdateBlock kind 8): kind 0 shows it while the list is empty
 * and turns the arrow once it is in; kind 1 hides it once it has faded out.
 */
public final class ShowroomAnimatorListener extends AnimatorListenerAdapter {
    public final ShowroomView view;
    public final byte kind;

    public ShowroomAnimatorListener(ShowroomView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 0) view.binding.placeholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 0) ShowroomView.animateArrow(view);
        else view.binding.placeholder.setVisibility(View.GONE);
    }
}
