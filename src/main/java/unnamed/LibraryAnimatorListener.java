package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** End of the library host's overlay fades: kind 0 fade-out hides the overlay (GONE). */
public final class LibraryAnimatorListener extends AnimatorListenerAdapter {
    public final LibraryHostView view;
    public final byte kind;

    public LibraryAnimatorListener(LibraryHostView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.binding.overlay.setVisibility(8);
    }
}
