package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** The examples page's empty text: kind 0 shows it as its fade-in starts, kind 1 hides it once faded out. */
public final class EmptyStateAnimator extends AnimatorListenerAdapter {
    private final ExamplesView view;
    private final byte kind;

    public EmptyStateAnimator(ExamplesView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 0) {
            view.binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            view.binding.emptyView.setVisibility(View.GONE);
        }
    }
}
