package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** LibraryHostView.showContent's fade (kind 1): the hidden content becomes visible as its fade-in starts. */
public final class FadeInListener extends AnimatorListenerAdapter {
    public final LibraryHostView view;
    public final byte kind;

    public FadeInListener(LibraryHostView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.binding.contentView.setVisibility(0);
    }
}
