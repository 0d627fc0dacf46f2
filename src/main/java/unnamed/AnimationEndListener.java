package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** End of the workspace empty view's fade: kind 0 (faded in) leaves it shown, kind 1 (faded out) hides it. */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final WorkspaceFragment fragment;
    public final byte kind;

    public AnimationEndListener(WorkspaceFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // 0 is View.VISIBLE: the view must be shown for the fade-in to be seen.
        if (kind == 0) fragment.binding.emptyView.setVisibility(0);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // 8 is View.GONE.
        if (kind == 1) fragment.binding.emptyView.setVisibility(8);
    }
}
